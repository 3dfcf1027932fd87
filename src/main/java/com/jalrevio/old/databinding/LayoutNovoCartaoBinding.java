/*
 * Gives typed references to the fifteen child views of the layout_novo_cartao layout under a
 * LinearLayout root. The children are seven EditTexts, six TextView labels, a nested LinearLayout
 * and a SwitchCompat. inflate builds the tree, then bind looks up each child in field order, casts
 * it, and passes all fifteen to the private constructor, which stores them in final fields. A
 * child that is absent stops binding with an exception naming its ID.
 */
package com.jalrevio.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jalrevio.old.ResourceIds;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are public but final, set once by the constructor, so callers can read them and never
 * replace them.
 */
public final class LayoutNovoCartaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cep;

  @NonNull
  public final TextView cpfLabel;

  @NonNull
  public final EditText cvvNovo;

  @NonNull
  public final EditText editCPF;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final TextView labelCep;

  @NonNull
  public final TextView labelCvv;

  @NonNull
  public final TextView labelTitular;

  @NonNull
  public final TextView labelValidade;

  /**
   * A container rather than a single widget. bind casts it to LinearLayout, so another ViewGroup
   * type under this ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutNaoTitular;

  @NonNull
  public final TextView nascimentoLabel;

  @NonNull
  public final EditText nomeCartaoNovo;

  @NonNull
  public final EditText numeroCartaoNovo;

  /**
   * Must be a SwitchCompat or a subclass of it, else the cast in bind throws.
   */
  @NonNull
  public final SwitchCompat switchTitular;

  @NonNull
  public final EditText validadeNovo;

  /**
   * Private so that only bind creates instances. Its arguments follow the same order as the
   * lookups in bind.
   */
  private LayoutNovoCartaoBinding(@NonNull LinearLayout rootView, @NonNull EditText cep,
      @NonNull TextView cpfLabel, @NonNull EditText cvvNovo, @NonNull EditText editCPF,
      @NonNull EditText editDate, @NonNull TextView labelCep, @NonNull TextView labelCvv,
      @NonNull TextView labelTitular, @NonNull TextView labelValidade,
      @NonNull LinearLayout layoutNaoTitular, @NonNull TextView nascimentoLabel,
      @NonNull EditText nomeCartaoNovo, @NonNull EditText numeroCartaoNovo,
      @NonNull SwitchCompat switchTitular, @NonNull EditText validadeNovo) {
    this.rootView = rootView;
    this.cep = cep;
    this.cpfLabel = cpfLabel;
    this.cvvNovo = cvvNovo;
    this.editCPF = editCPF;
    this.editDate = editDate;
    this.labelCep = labelCep;
    this.labelCvv = labelCvv;
    this.labelTitular = labelTitular;
    this.labelValidade = labelValidade;
    this.layoutNaoTitular = layoutNaoTitular;
    this.nascimentoLabel = nascimentoLabel;
    this.nomeCartaoNovo = nomeCartaoNovo;
    this.numeroCartaoNovo = numeroCartaoNovo;
    this.switchTitular = switchTitular;
    this.validadeNovo = validadeNovo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNovoCartaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNovoCartaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is a separate step, so bind always gets
    // this layout's own root.
    View root = inflater.inflate(ResourceIds.layout.layout_novo_cartao, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNovoCartaoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Fifteen lookups run in field order. Each one assigns id before searching, so when a lookup
    // breaks out, id names exactly that view.
    missingId: {
      id = ResourceIds.id.cep;
      EditText cep = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (cep == null) {
        break missingId;
      }

      id = ResourceIds.id.cpfLabel;
      TextView cpfLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (cpfLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.cvvNovo;
      EditText cvvNovo = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (cvvNovo == null) {
        break missingId;
      }

      id = ResourceIds.id.editCPF;
      EditText editCPF = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editCPF == null) {
        break missingId;
      }

      id = ResourceIds.id.editDate;
      EditText editDate = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editDate == null) {
        break missingId;
      }

      id = ResourceIds.id.labelCep;
      TextView labelCep = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelCep == null) {
        break missingId;
      }

      id = ResourceIds.id.labelCvv;
      TextView labelCvv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelCvv == null) {
        break missingId;
      }

      id = ResourceIds.id.labelTitular;
      TextView labelTitular = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelTitular == null) {
        break missingId;
      }

      id = ResourceIds.id.labelValidade;
      TextView labelValidade = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelValidade == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNaoTitular;
      LinearLayout layoutNaoTitular = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutNaoTitular == null) {
        break missingId;
      }

      id = ResourceIds.id.nascimentoLabel;
      TextView nascimentoLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (nascimentoLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.nomeCartaoNovo;
      EditText nomeCartaoNovo = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (nomeCartaoNovo == null) {
        break missingId;
      }

      id = ResourceIds.id.numeroCartaoNovo;
      EditText numeroCartaoNovo = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (numeroCartaoNovo == null) {
        break missingId;
      }

      id = ResourceIds.id.switchTitular;
      // switchTitular and validadeNovo come last, so either one is reported as missing only after
      // the thirteen earlier views were all found.
      SwitchCompat switchTitular = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
      if (switchTitular == null) {
        break missingId;
      }

      id = ResourceIds.id.validadeNovo;
      EditText validadeNovo = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (validadeNovo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; a different root type
      // throws ClassCastException here.
      return new LayoutNovoCartaoBinding((LinearLayout) rootView, cep, cpfLabel, cvvNovo, editCPF,
          editDate, labelCep, labelCvv, labelTitular, labelValidade, layoutNaoTitular,
          nascimentoLabel, nomeCartaoNovo, numeroCartaoNovo, switchTitular, validadeNovo);
    }
    // Example: if cep is absent, id is still ResourceIds.id.cep from the first step. The message
    // names cep, and none of the other fourteen lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
