/*
 * Holds typed references to the views of the activity_atualiza_dados layout: text inputs such as
 * cep, logradouro, numero and editCPF, their TextInputLayout wrappers, and the toolbar, titles,
 * scroll view and confirm button. It also holds the AtualizaDadosViewModel the layout reads from.
 * A subclass receives the views through the constructor and implements setVm, which stores the
 * model in mVm and schedules a rebind. Callers get an instance by inflating the layout with an
 * inflate overload, or by wrapping an already inflated view with bind. Both paths go through
 * ViewDataBinding helpers keyed by the same layout id.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.old.ResourceIds;
import com.jalrevio.old.activities.eventos.atualiza_dados.AtualizaDadosViewModel;

public abstract class ActivityAtualizaDadosBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText bairro;

  @NonNull
  public final CardView bottomButton;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final TextInputEditText cep;

  @NonNull
  public final TextInputEditText cidade;

  @NonNull
  public final TextInputEditText complemento;

  @NonNull
  public final TextInputLayout complementoInputLayout;

  @NonNull
  public final TextInputEditText editCPF;

  @NonNull
  public final TextInputLayout enderecoInputLayout;

  @NonNull
  public final TextInputEditText logradouro;

  @NonNull
  public final TextInputLayout macroEditTextCPF;

  @NonNull
  public final TextInputEditText numero;

  @NonNull
  public final TextInputEditText pais;

  @NonNull
  public final TextInputLayout paisLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextView subtitulo;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass's setVm writes this field. getVm returns it unchanged, so it is null until a
   * model has been set.
   */
  protected AtualizaDadosViewModel mVm;

  public ActivityAtualizaDadosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText bairro, CardView bottomButton, Button btnConfirmar, TextInputEditText cep,
      TextInputEditText cidade, TextInputEditText complemento,
      TextInputLayout complementoInputLayout, TextInputEditText editCPF,
      TextInputLayout enderecoInputLayout, TextInputEditText logradouro,
      TextInputLayout macroEditTextCPF, TextInputEditText numero, TextInputEditText pais,
      TextInputLayout paisLayout, ScrollView scrollView, TextInputEditText state,
      TextInputLayout stateLayout, TextView subtitulo, TextView titulo,
      MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to track. The subclass shown
    // passes 9, one for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bairro = bairro;
    this.bottomButton = bottomButton;
    this.btnConfirmar = btnConfirmar;
    this.cep = cep;
    this.cidade = cidade;
    this.complemento = complemento;
    this.complementoInputLayout = complementoInputLayout;
    this.editCPF = editCPF;
    this.enderecoInputLayout = enderecoInputLayout;
    this.logradouro = logradouro;
    this.macroEditTextCPF = macroEditTextCPF;
    this.numero = numero;
    this.pais = pais;
    this.paisLayout = paisLayout;
    this.scrollView = scrollView;
    this.state = state;
    this.stateLayout = stateLayout;
    this.subtitulo = subtitulo;
    this.titulo = titulo;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted, and the bound inputs
   * are then emptied on the next pass because every value read from the model comes out null.
   */
  public abstract void setVm(@Nullable AtualizaDadosViewModel vm);

  @Nullable
  public AtualizaDadosViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component; the returned binding is the generated subclass picked by
   * the layout id.
   */
  @NonNull
  public static ActivityAtualizaDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtualizaDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses an explicit binding component instead of DataBindingUtil's default. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_atualiza_dados, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtualizaDadosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must place the returned root in a
    // hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtualizaDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload, except that the caller chooses the binding component.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_atualiza_dados, null, false, component);
  }

  public static ActivityAtualizaDadosBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtualizaDadosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding registered for this layout id is of this type.
    return (ActivityAtualizaDadosBinding)bind(component, view, ResourceIds.layout.activity_atualiza_dados);
  }
}
