/*
 * Exposes the views of the fragment_purpose_form layout through final typed fields. These include
 * two LoginEditText inputs, a RadioGroup with yes and no RadioButtons, a TimePicker, a period
 * RecyclerView, a NestedScrollView, a TransparentToolbar, a confirm Button, and supporting text,
 * layout and line views. Both inflate overloads feed bind, which walks sixteen ids in alphabetical
 * order. It returns a binding only when every id resolves, and otherwise throws with the first
 * missing id's resource name. Nothing here reads or changes view state; the class only collects
 * references.
 */
package com.jalrevio.features.prayer_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevio.features.prayer_plan.R;
import com.jalrevio.ui.components.LoginEditText;
import com.jalrevio.ui.components.TransparentToolbar;

import views.ViewFinder;

public final class FragmentPurposeFormBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot. It is the same object that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView formDescription;

  @NonNull
  public final NestedScrollView formScroll;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final TransparentToolbar formToolbar;

  @NonNull
  public final LinearLayout newPurposeHeader;

  @NonNull
  public final RadioButton noButton;

  @NonNull
  public final LoginEditText optionalDaysEd;

  @NonNull
  public final RecyclerView periodRecycler;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout timeForNotificationLayout;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final LoginEditText titleEd;

  @NonNull
  public final RadioButton yesButton;

  /**
   * Takes sixteen view arguments in the same order as the fields. bind is the only caller, so
   * adding a view means changing the field list, this parameter list and that call together.
   */
  private FragmentPurposeFormBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull Button confirmBtn, @NonNull TextView formDescription,
      @NonNull NestedScrollView formScroll, @NonNull TextView formTitle,
      @NonNull TransparentToolbar formToolbar, @NonNull LinearLayout newPurposeHeader,
      @NonNull RadioButton noButton, @NonNull LoginEditText optionalDaysEd,
      @NonNull RecyclerView periodRecycler, @NonNull TextView periodTitle,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout timeForNotificationLayout,
      @NonNull TimePicker timePicker, @NonNull LoginEditText titleEd,
      @NonNull RadioButton yesButton) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.confirmBtn = confirmBtn;
    this.formDescription = formDescription;
    this.formScroll = formScroll;
    this.formTitle = formTitle;
    this.formToolbar = formToolbar;
    this.newPurposeHeader = newPurposeHeader;
    this.noButton = noButton;
    this.optionalDaysEd = optionalDaysEd;
    this.periodRecycler = periodRecycler;
    this.periodTitle = periodTitle;
    this.radioGroup = radioGroup;
    this.timeForNotificationLayout = timeForNotificationLayout;
    this.timePicker = timePicker;
    this.titleEd = titleEd;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurposeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree is created standalone and its root is returned through
    // bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurposeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root. attachToParent then adds it to
    // parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_purpose_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurposeFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit. Any null lookup breaks to the error path below
    // and skips every later id.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewFinder.findChildViewById(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = (Button) ViewFinder.findChildViewById(id, rootView);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.formDescription;
      TextView formDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (formDescription == null) {
        break missingId;
      }

      id = R.id.formScroll;
      // formScroll must be a NestedScrollView at runtime. A plain ScrollView with this id would
      // fail the cast rather than be reported as missing.
      NestedScrollView formScroll = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (formScroll == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.formToolbar;
      TransparentToolbar formToolbar =
          (TransparentToolbar) ViewFinder.findChildViewById(id, rootView);
      if (formToolbar == null) {
        break missingId;
      }

      id = R.id.newPurposeHeader;
      LinearLayout newPurposeHeader = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (newPurposeHeader == null) {
        break missingId;
      }

      id = R.id.noButton;
      // noButton and yesButton are found separately from radioGroup, so bind does not check that
      // the buttons sit inside that group.
      RadioButton noButton = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.optionalDaysEd;
      // optionalDaysEd and titleEd must both be LoginEditText instances at runtime, or the cast
      // throws ClassCastException.
      LoginEditText optionalDaysEd = (LoginEditText) ViewFinder.findChildViewById(id, rootView);
      if (optionalDaysEd == null) {
        break missingId;
      }

      id = R.id.periodRecycler;
      RecyclerView periodRecycler = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (periodRecycler == null) {
        break missingId;
      }

      id = R.id.periodTitle;
      TextView periodTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.timeForNotificationLayout;
      LinearLayout timeForNotificationLayout =
          (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (timeForNotificationLayout == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = (TimePicker) ViewFinder.findChildViewById(id, rootView);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.titleEd;
      LoginEditText titleEd = (LoginEditText) ViewFinder.findChildViewById(id, rootView);
      if (titleEd == null) {
        break missingId;
      }

      id = R.id.yesButton;
      RadioButton yesButton = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast here requires the layout's
      // top element to be a ConstraintLayout.
      return new FragmentPurposeFormBinding((ConstraintLayout) rootView, bottomLine, confirmBtn,
          formDescription, formScroll, formTitle, formToolbar, newPurposeHeader, noButton,
          optionalDaysEd, periodRecycler, periodTitle, radioGroup, timeForNotificationLayout,
          timePicker, titleEd, yesButton);
    }
    // id still holds the last value assigned before the break. For example, it is R.id.timePicker
    // when timeForNotificationLayout was found but timePicker was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
