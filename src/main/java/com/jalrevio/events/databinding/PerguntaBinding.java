/*
 * Binds the pergunta layout, rooted at a LinearLayout, to one TextView and one EditText. inflate
 * inflates without attaching, adds the root to parent only when attachToParent is true, and hands
 * the root to bind. bind looks up pergunta, then resposta, and throws a NullPointerException
 * naming the first id that comes back null.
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

public final class PerguntaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView pergunta;

  public final EditText resposta;

  /**
   * Only bind calls this, after both lookups returned non-null views, so neither public field is
   * ever null.
   */
  private PerguntaBinding(LinearLayout rootView, TextView pergunta,
      EditText resposta) {
    this.rootView = rootView;
    this.pergunta = pergunta;
    this.resposta = resposta;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PerguntaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PerguntaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.pergunta, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PerguntaBinding bind(View rootView) {
    int id;
    // pergunta is checked first, so a layout missing both views reports pergunta's id and never
    // reaches the resposta lookup.
    missingId: {
      id = ResourceIds.id.pergunta;
      TextView pergunta = (TextView) ViewFinder.findChild(id, rootView);
      if (pergunta == null) {
        break missingId;
      }

      id = ResourceIds.id.resposta;
      EditText resposta = (EditText) ViewFinder.findChild(id, rootView);
      if (resposta == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass; a root of another class throws
      // ClassCastException instead.
      return new PerguntaBinding((LinearLayout) rootView, pergunta, resposta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
