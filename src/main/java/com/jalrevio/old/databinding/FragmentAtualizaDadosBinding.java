/*
 * Binds the fragment_atualiza_dados layout, a RelativeLayout root holding close and save buttons,
 * two Material text inputs with their TextInputLayout wrappers, a MyPhoneInput field and a title
 * text. The inflate overloads produce the tree and pass it to bind. bind resolves the eight IDs in
 * a fixed order and returns a fully populated binding, or throws naming the first ID not found.
 * Callers can therefore use every field without null checks.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevio.old.ResourceIds;
import br.com.ixnorio.igreja.utils.PhoneInput.MyPhoneInput;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentAtualizaDadosBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageButton btnClose;

  public final Button btnSalvar;

  public final TextInputEditText editCPF;

  public final TextInputEditText editDate;

  public final TextInputLayout macroEditTextCPF;

  public final TextInputLayout macroEditTextDate;

  /**
   * Typed as MyPhoneInput from br.com.ixnorio.igreja.utils.PhoneInput, so the view under the
   * telefone ID must be that class or a subclass.
   */
  public final MyPhoneInput telefone;

  public final TextView titulo;

  /**
   * Private, so every instance comes from bind with all eight views non-null.
   */
  private FragmentAtualizaDadosBinding(RelativeLayout rootView,
      ImageButton btnClose, Button btnSalvar,
      TextInputEditText editCPF, TextInputEditText editDate,
      TextInputLayout macroEditTextCPF, TextInputLayout macroEditTextDate,
      MyPhoneInput telefone, TextView titulo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSalvar = btnSalvar;
    this.editCPF = editCPF;
    this.editDate = editDate;
    this.macroEditTextCPF = macroEditTextCPF;
    this.macroEditTextDate = macroEditTextDate;
    this.telefone = telefone;
    this.titulo = titulo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAtualizaDadosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAtualizaDadosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false a non-null parent only supplies layout parameters. With true,
    // addView attaches the root and parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.fragment_atualiza_dados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAtualizaDadosBinding bind(View rootView) {
    // Records the ID of each lookup before it runs, so the error path can name whichever view was
    // missing.
    int id;
    missingId: {
      id = ResourceIds.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewFinder.find(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSalvar;
      Button btnSalvar = (Button) ViewFinder.find(id, rootView);
      if (btnSalvar == null) {
        break missingId;
      }

      id = ResourceIds.id.editCPF;
      // editCPF and editDate are cast to TextInputEditText, while macroEditTextCPF and
      // macroEditTextDate are cast to TextInputLayout. A layout that swaps these types triggers
      // ClassCastException here.
      TextInputEditText editCPF = (TextInputEditText) ViewFinder.find(id, rootView);
      if (editCPF == null) {
        break missingId;
      }

      id = ResourceIds.id.editDate;
      TextInputEditText editDate = (TextInputEditText) ViewFinder.find(id, rootView);
      if (editDate == null) {
        break missingId;
      }

      id = ResourceIds.id.macroEditTextCPF;
      TextInputLayout macroEditTextCPF = (TextInputLayout) ViewFinder.find(id, rootView);
      if (macroEditTextCPF == null) {
        break missingId;
      }

      id = ResourceIds.id.macroEditTextDate;
      TextInputLayout macroEditTextDate = (TextInputLayout) ViewFinder.find(id, rootView);
      if (macroEditTextDate == null) {
        break missingId;
      }

      id = ResourceIds.id.telefone;
      // Cast to the custom phone input class. A plain EditText under this ID would be found but
      // would fail the cast.
      MyPhoneInput telefone = (MyPhoneInput) ViewFinder.find(id, rootView);
      if (telefone == null) {
        break missingId;
      }

      id = ResourceIds.id.titulo;
      TextView titulo = (TextView) ViewFinder.find(id, rootView);
      if (titulo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, in the order btnClose through titulo.
      return new FragmentAtualizaDadosBinding((RelativeLayout) rootView, btnClose, btnSalvar,
          editCPF, editDate, macroEditTextCPF, macroEditTextDate, telefone, titulo);
    }
    // Example: if macroEditTextDate is absent, the four lookups before it succeed and id holds its
    // ID, so the message names macroEditTextDate rather than a later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
