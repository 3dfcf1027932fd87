/*
 * Binds the dialog_alert_jalrevio view tree: inflate creates it from the layout resource, and bind
 * resolves the three children into public final fields. If any child is missing, bind throws
 * before any instance is built.
 */
package br.com.ixnorio.igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.ixnorio.igreja.R;

/**
 * Binding for the dialog_alert_jalrevio layout: an OK button, a title and a message, all required.
 */
public final class DialogAlertJalrevioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertOkButton;

  @NonNull
  public final TextView alertTitleTextview;

  @NonNull
  public final TextView aletTextviewMessage;

  private DialogAlertJalrevioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alertOkButton, @NonNull TextView alertTitleTextview,
      @NonNull TextView aletTextviewMessage) {
    this.rootView = rootView;
    this.alertOkButton = alertOkButton;
    this.alertTitleTextview = alertTitleTextview;
    this.aletTextviewMessage = aletTextviewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertJalrevioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertJalrevioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only. Attaching happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_jalrevio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertJalrevioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups fill id before each check, so breaking out of this block leaves id on the
    // first view that was not found, and the throw below names it. If the title and message views
    // are missing, the error names alert_title_textview, the first missing one in lookup order.
    missingId: {
      id = R.id.alert_ok_button;
      Button alertOkButton = rootView.findViewById(id);
      if (alertOkButton == null) {
        break missingId;
      }

      id = R.id.alert_title_textview;
      TextView alertTitleTextview = rootView.findViewById(id);
      if (alertTitleTextview == null) {
        break missingId;
      }

      id = R.id.alet_textview_message;
      TextView aletTextviewMessage = rootView.findViewById(id);
      if (aletTextviewMessage == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and another root type throws
      // ClassCastException at this point.
      return new DialogAlertJalrevioBinding((ConstraintLayout) rootView, alertOkButton,
          alertTitleTextview, aletTextviewMessage);
    }
    // This code runs only after a break out of the labeled block, because a successful pass
    // returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
