/*
 * Binds the sign-up layout's views to typed fields in one pass. inflate inflates the layout and
 * hands its root to bind. bind looks up each view by id in a fixed order, then builds the binding
 * through the private constructor, so no instance exists with a field missing. Callers either
 * inflate through this class or call bind on a tree they inflated themselves. A single missing
 * view aborts the whole binding with an exception that names that view's resource.
 */
package br.com.ixnorio.igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.ixnorio.igreja.R;
import br.com.ixnorio.igreja.utils.PhoneInput.MyPhoneInput;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the activity_cadastro layout (sign-up and profile editing), in the form of the
 * project's other binding classes: each field is non-null once bind returns, since bind throws if
 * any view is missing.
 */
public final class ActivityCadastroBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given root to LinearLayout, so a root of another
   * class fails in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFilho;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextView btnFoto;

  @NonNull
  public final TextInputEditText casamento;

  @NonNull
  public final TextInputEditText confirmarSenha;

  @NonNull
  public final TextView congregacao;

  @NonNull
  public final TextView congregacaoLabel;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText estadoCivil;

  @NonNull
  public final ImageView foto;

  @NonNull
  public final TextView igreja;

  @NonNull
  public final LinearLayout layoutEdicao;

  @NonNull
  public final LinearLayout layoutSenha;

  @NonNull
  public final TextInputEditText nascimento;

  @NonNull
  public final TextInputEditText nome;

  @NonNull
  public final TextInputEditText ocupacao;

  @NonNull
  public final TextInputEditText qntFilhos;

  @NonNull
  public final RecyclerView recyclerEnderecos;

  @NonNull
  public final RecyclerView recyclerFilhos;

  @NonNull
  public final TextInputEditText senha;

  @NonNull
  public final TextInputEditText sexo;

  @NonNull
  public final TextInputEditText sobrenome;

  /**
   * Both switches are typed as SwitchCompat, so the layout must declare that class or a subclass
   * under these ids.
   */
  @NonNull
  public final SwitchCompat switchLigacao;

  @NonNull
  public final SwitchCompat switchVisita;

  @NonNull
  public final MyPhoneInput telefone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already found every view. The constructor
   * itself checks nothing and only stores its arguments.
   */
  private ActivityCadastroBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddFilho,
      @NonNull Button btnConfirmar,
      @NonNull TextView btnFoto,
      @NonNull TextInputEditText casamento,
      @NonNull TextInputEditText confirmarSenha,
      @NonNull TextView congregacao,
      @NonNull TextView congregacaoLabel,
      @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText estadoCivil,
      @NonNull ImageView foto,
      @NonNull TextView igreja,
      @NonNull LinearLayout layoutEdicao,
      @NonNull LinearLayout layoutSenha,
      @NonNull TextInputEditText nascimento,
      @NonNull TextInputEditText nome,
      @NonNull TextInputEditText ocupacao,
      @NonNull TextInputEditText qntFilhos,
      @NonNull RecyclerView recyclerEnderecos,
      @NonNull RecyclerView recyclerFilhos,
      @NonNull TextInputEditText senha,
      @NonNull TextInputEditText sexo,
      @NonNull TextInputEditText sobrenome,
      @NonNull SwitchCompat switchLigacao,
      @NonNull SwitchCompat switchVisita,
      @NonNull MyPhoneInput telefone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddFilho = btnAddFilho;
    this.btnConfirmar = btnConfirmar;
    this.btnFoto = btnFoto;
    this.casamento = casamento;
    this.confirmarSenha = confirmarSenha;
    this.congregacao = congregacao;
    this.congregacaoLabel = congregacaoLabel;
    this.email = email;
    this.emailLayout = emailLayout;
    this.estadoCivil = estadoCivil;
    this.foto = foto;
    this.igreja = igreja;
    this.layoutEdicao = layoutEdicao;
    this.layoutSenha = layoutSenha;
    this.nascimento = nascimento;
    this.nome = nome;
    this.ocupacao = ocupacao;
    this.qntFilhos = qntFilhos;
    this.recyclerEnderecos = recyclerEnderecos;
    this.recyclerFilhos = recyclerFilhos;
    this.senha = senha;
    this.sexo = sexo;
    this.sobrenome = sobrenome;
    this.switchLigacao = switchLigacao;
    this.switchVisita = switchVisita;
    this.telefone = telefone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind received. When bind was called on an existing tree, this is the
    // view already in that hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityCadastroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_cadastro, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      // Added before bind runs, so if a view turns out to be missing, the root stays attached to
      // parent while the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether inflated here or by setContentView.
   * findViewById searches the root and all its descendants, and with duplicate ids the first match
   * found wins.
   */
  @NonNull
  public static ActivityCadastroBinding bind(@NonNull View rootView) {
    // After the block, id names the first view that was not found.
    int id;
    // Every successful path returns from inside this labeled block. Control falls out of it only
    // through a break, which happens when a view is missing.
    missingId: {
      // id is set before each lookup so that a break leaves it holding the failed view's id. Only
      // the first missing view is reported: if both nome and senha are absent, the message names
      // nome.
      id = R.id.btnAddFilho;
      // The generic findViewById result is cast to the declared type on assignment. A view of
      // another class under this id throws ClassCastException here instead of counting as missing.
      Button btnAddFilho = rootView.findViewById(id);
      if (btnAddFilho == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = rootView.findViewById(id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btnFoto;
      TextView btnFoto = rootView.findViewById(id);
      if (btnFoto == null) {
        break missingId;
      }

      id = R.id.casamento;
      TextInputEditText casamento = rootView.findViewById(id);
      if (casamento == null) {
        break missingId;
      }

      id = R.id.confirmarSenha;
      TextInputEditText confirmarSenha = rootView.findViewById(id);
      if (confirmarSenha == null) {
        break missingId;
      }

      id = R.id.congregacao;
      TextView congregacao = rootView.findViewById(id);
      if (congregacao == null) {
        break missingId;
      }

      id = R.id.congregacaoLabel;
      TextView congregacaoLabel = rootView.findViewById(id);
      if (congregacaoLabel == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.estadoCivil;
      TextInputEditText estadoCivil = rootView.findViewById(id);
      if (estadoCivil == null) {
        break missingId;
      }

      id = R.id.foto;
      ImageView foto = rootView.findViewById(id);
      if (foto == null) {
        break missingId;
      }

      id = R.id.igreja;
      TextView igreja = rootView.findViewById(id);
      if (igreja == null) {
        break missingId;
      }

      id = R.id.layoutEdicao;
      LinearLayout layoutEdicao = rootView.findViewById(id);
      if (layoutEdicao == null) {
        break missingId;
      }

      id = R.id.layoutSenha;
      LinearLayout layoutSenha = rootView.findViewById(id);
      if (layoutSenha == null) {
        break missingId;
      }

      id = R.id.nascimento;
      TextInputEditText nascimento = rootView.findViewById(id);
      if (nascimento == null) {
        break missingId;
      }

      id = R.id.nome;
      TextInputEditText nome = rootView.findViewById(id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.ocupacao;
      TextInputEditText ocupacao = rootView.findViewById(id);
      if (ocupacao == null) {
        break missingId;
      }

      id = R.id.qntFilhos;
      TextInputEditText qntFilhos = rootView.findViewById(id);
      if (qntFilhos == null) {
        break missingId;
      }

      id = R.id.recyclerEnderecos;
      RecyclerView recyclerEnderecos = rootView.findViewById(id);
      if (recyclerEnderecos == null) {
        break missingId;
      }

      id = R.id.recyclerFilhos;
      RecyclerView recyclerFilhos = rootView.findViewById(id);
      if (recyclerFilhos == null) {
        break missingId;
      }

      id = R.id.senha;
      TextInputEditText senha = rootView.findViewById(id);
      if (senha == null) {
        break missingId;
      }

      id = R.id.sexo;
      TextInputEditText sexo = rootView.findViewById(id);
      if (sexo == null) {
        break missingId;
      }

      id = R.id.sobrenome;
      TextInputEditText sobrenome = rootView.findViewById(id);
      if (sobrenome == null) {
        break missingId;
      }

      id = R.id.switchLigacao;
      SwitchCompat switchLigacao = rootView.findViewById(id);
      if (switchLigacao == null) {
        break missingId;
      }

      id = R.id.switchVisita;
      SwitchCompat switchVisita = rootView.findViewById(id);
      if (switchVisita == null) {
        break missingId;
      }

      id = R.id.telefone;
      MyPhoneInput telefone = rootView.findViewById(id);
      if (telefone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout is bind's only check on the root itself. A root of another class
      // throws ClassCastException after every lookup has succeeded.
      return new ActivityCadastroBinding((LinearLayout) rootView, btnAddFilho, btnConfirmar, btnFoto, casamento, confirmarSenha,
          congregacao, congregacaoLabel, email, emailLayout, estadoCivil, foto, igreja,
          layoutEdicao, layoutSenha, nascimento, nome, ocupacao, qntFilhos, recyclerEnderecos,
          recyclerFilhos, senha, sexo, sobrenome, switchLigacao, switchVisita, telefone, toolbar);
    }
    // getResourceName gives the id's full package:type/name form, such as
    // br.com.ixnorio.igreja:id/toolbar. It throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
