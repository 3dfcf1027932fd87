/*
 * Binds the pergunta_radio layout, rooted at a LinearLayout, to a TextView and an EditText. The
 * inflate overloads inflate without attaching, add the root to parent only when asked, then pass
 * it to bind. bind resolves perguntaRadio, then respostaRadio, and throws a NullPointerException
 * naming the first id that returns null.
 */
package com.jalrevio.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevio.events.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class PerguntaRadioBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView perguntaRadio;

  /**
   * Typed EditText because bind casts its lookup result to that class; a view of another class
   * under respostaRadio throws ClassCastException in bind.
   */
  public final EditText respostaRadio;

  private PerguntaRadioBinding(LinearLayout rootView, TextView perguntaRadio,
      EditText respostaRadio) {
    this.rootView = rootView;
    this.perguntaRadio = perguntaRadio;
    this.respostaRadio = respostaRadio;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PerguntaRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PerguntaRadioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.pergunta_radio, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PerguntaRadioBinding bind(View rootView) {
    int id;
    missingId: {
      // perguntaRadio is checked before respostaRadio, so when both are missing only
      // perguntaRadio's id appears in the exception.
      id = ResourceIds.id.perguntaRadio;
      TextView perguntaRadio = (TextView) ViewFinder.findChild(id, rootView);
      if (perguntaRadio == null) {
        break missingId;
      }

      id = ResourceIds.id.respostaRadio;
      EditText respostaRadio = (EditText) ViewFinder.findChild(id, rootView);
      if (respostaRadio == null) {
        break missingId;
      }

      return new PerguntaRadioBinding((LinearLayout) rootView, perguntaRadio, respostaRadio);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, and that exception
    // would then take the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
