/*
 * Keeps the text inputs of the activity_atualiza_dados layout in step with the MutableLiveData
 * fields of an AtualizaDadosViewModel. Seven inputs are bound both ways, while pais and state are
 * only written to. Changes are recorded as bits in mDirtyFlags: setVm sets the vm bit,
 * onFieldChange sets one bit per LiveData, and invalidateAll sets the bit that also installs the
 * text watchers; each then asks for a rebind. executeBindings takes and clears the bits, re-reads
 * and re-observes only the LiveData whose own bit or a model-wide bit is set, and writes their
 * values into the views. Text watchers push typed text back through setValue, which marks that
 * field dirty again.
 */
package com.jalrevio.old.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalrevio.old.BR;
import com.jalrevio.old.ResourceIds;
import com.jalrevio.old.activities.eventos.atualiza_dados.AtualizaDadosViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAtualizaDadosBindingImpl extends ActivityAtualizaDadosBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps views that are only referenced, not bound, to their slots in the bindings array. Slots
    // 10 to 20 come after the root in slot 0 and the nine bound inputs in slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.scrollView, 10);
    sViewsWithIds.put(ResourceIds.id.toolbar, 11);
    sViewsWithIds.put(ResourceIds.id.titulo, 12);
    sViewsWithIds.put(ResourceIds.id.subtitulo, 13);
    sViewsWithIds.put(ResourceIds.id.macroEditTextCPF, 14);
    sViewsWithIds.put(ResourceIds.id.paisLayout, 15);
    sViewsWithIds.put(ResourceIds.id.stateLayout, 16);
    sViewsWithIds.put(ResourceIds.id.enderecoInputLayout, 17);
    sViewsWithIds.put(ResourceIds.id.complementoInputLayout, 18);
    sViewsWithIds.put(ResourceIds.id.bottomButton, 19);
    sViewsWithIds.put(ResourceIds.id.btnConfirmar, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private InverseBindingListener bairroandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.bairro.value
      //         is vm.bairro.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(bairro);
      // localize variables for thread safety
      // vm.bairro
      androidx.lifecycle.MutableLiveData<java.lang.String> vmBairro = null;
      // vm.bairro != null
      boolean vmBairroJavaLangObjectNull = false;
      // vm
      AtualizaDadosViewModel vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;

      // Runs on each text change in bairro and copies the text into vm.bairro only when both the
      // model and that LiveData exist; otherwise the edit stays in the view alone. The new value
      // reaches this binding's observer, sets bit 0x10, and the rebind writes the same text back.
      // TextViewBindingAdapter.setText skips text equal to what is shown, so no loop forms and the
      // cursor is not reset.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmBairro = vm.getBairro();
        vmBairroJavaLangObjectNull = (vmBairro) != (null);
        if (vmBairroJavaLangObjectNull) {




          vmBairro.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern as the bairro listener: copies the cep input into vm.cep when the model and that
   * LiveData are present.
   */
  private InverseBindingListener cepandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.cep.value
      //         is vm.cep.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(cep);
      // localize variables for thread safety
      // vm.cep != null
      boolean vmCepJavaLangObjectNull = false;
      // vm.cep
      androidx.lifecycle.MutableLiveData<java.lang.String> vmCep = null;
      // vm
      AtualizaDadosViewModel vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmCep = vm.getCep();
        vmCepJavaLangObjectNull = (vmCep) != (null);
        if (vmCepJavaLangObjectNull) {




          vmCep.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies the cidade input into vm.cidade under the same two null checks.
   */
  private InverseBindingListener cidadeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.cidade.value
      //         is vm.cidade.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(cidade);
      // localize variables for thread safety
      // vm.cidade
      androidx.lifecycle.MutableLiveData<java.lang.String> vmCidade = null;
      // vm
      AtualizaDadosViewModel vm = mVm;
      // vm.cidade != null
      boolean vmCidadeJavaLangObjectNull = false;
      // vm != null
      boolean vmJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmCidade = vm.getCidade();
        vmCidadeJavaLangObjectNull = (vmCidade) != (null);
        if (vmCidadeJavaLangObjectNull) {




          vmCidade.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies the complemento input into vm.complemento under the same two null checks.
   */
  private InverseBindingListener complementoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.complemento.value
      //         is vm.complemento.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(complemento);
      // localize variables for thread safety
      // vm
      AtualizaDadosViewModel vm = mVm;
      // vm.complemento
      androidx.lifecycle.MutableLiveData<java.lang.String> vmComplemento = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.complemento != null
      boolean vmComplementoJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmComplemento = vm.getComplemento();
        vmComplementoJavaLangObjectNull = (vmComplemento) != (null);
        if (vmComplementoJavaLangObjectNull) {




          vmComplemento.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * The editCPF input feeds vm.cpf; the field and LiveData names differ, but the flow is the same
   * as for the other inputs.
   */
  private InverseBindingListener editCPFandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.cpf.value
      //         is vm.cpf.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editCPF);
      // localize variables for thread safety
      // vm.cpf != null
      boolean vmCpfJavaLangObjectNull = false;
      // vm
      AtualizaDadosViewModel vm = mVm;
      // vm.cpf
      androidx.lifecycle.MutableLiveData<java.lang.String> vmCpf = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmCpf = vm.getCpf();
        vmCpfJavaLangObjectNull = (vmCpf) != (null);
        if (vmCpfJavaLangObjectNull) {




          vmCpf.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies the logradouro input into vm.logradouro under the same two null checks.
   */
  private InverseBindingListener logradouroandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.logradouro.value
      //         is vm.logradouro.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(logradouro);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.logradouro
      androidx.lifecycle.MutableLiveData<java.lang.String> vmLogradouro = null;
      // vm
      AtualizaDadosViewModel vm = mVm;
      // vm.logradouro != null
      boolean vmLogradouroJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmLogradouro = vm.getLogradouro();
        vmLogradouroJavaLangObjectNull = (vmLogradouro) != (null);
        if (vmLogradouroJavaLangObjectNull) {




          vmLogradouro.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies the numero input into vm.numero under the same two null checks.
   */
  private InverseBindingListener numeroandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.numero.value
      //         is vm.numero.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(numero);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm
      AtualizaDadosViewModel vm = mVm;
      // vm.numero
      androidx.lifecycle.MutableLiveData<java.lang.String> vmNumero = null;
      // vm.numero != null
      boolean vmNumeroJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmNumero = vm.getNumero();
        vmNumeroJavaLangObjectNull = (vmNumero) != (null);
        if (vmNumeroJavaLangObjectNull) {




          vmNumero.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * mapBindings walks the root and fills a 21-slot array: the root, the nine bound inputs and the
   * eleven views listed in sViewsWithIds.
   */
  public ActivityAtualizaDadosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityAtualizaDadosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 9 as the local field count, one observer slot per LiveData, matching ids 0 to 8 in
    // onFieldChange. Each array slot then goes to its field; for example, slot 9 is bairro and
    // slot 1 is editCPF.
    super(bindingComponent, root, 9
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (android.widget.Button) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (android.widget.ScrollView) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
        );
    // Removes the binding tags that mapBindings used to locate these views.
    this.bairro.setTag(null);
    this.cep.setTag(null);
    this.cidade.setTag(null);
    this.complemento.setTag(null);
    this.editCPF.setTag(null);
    this.logradouro.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numero.setTag(null);
    this.pais.setTag(null);
    this.state.setTag(null);
    // Stores this binding on the root view so it can be looked up later from that view.
    setRootTag(root);
    // Starts with only bit 0x400 set. Every mask in executeBindings includes that bit, so the
    // first pass reads every field and also installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 0x400 is in each field's mask (for example 0x610 = 0x400 |
      // 0x200 | 0x10), so dropping pending field bits loses nothing.
      mDirtyFlags = 0x400L;
    }
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one left by a change that arrived while
      // executeBindings was running.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // vm is the only variable this layout declares. Any other id returns false and changes
    // nothing.
    if (BR.vm == variableId) {
      setVm((AtualizaDadosViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AtualizaDadosViewModel Vm) {
    // mVm is written outside the lock. executeBindings copies it once into a local, so a single
    // pass sees only one model.
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x200 is in every field mask but not in the watcher mask 0x400. A new model therefore
      // re-reads and re-observes all nine LiveData without installing the watchers again.
      mDirtyFlags |= 0x200L;
    }
    // Notifies callbacks registered on this binding for BR.vm before the rebind runs.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
    // paisEscolhido, 1 estado, 2 complemento, 3 cpf, 4 bairro, 5 cep, 6 logradouro, 7 numero, 8
    // cidade. Each handler sets the flag with the same bit number, and the casts depend on this
    // pairing.
    switch (localFieldId) {
      case 0 :
        return onChangeVmPaisEscolhido((androidx.lifecycle.MutableLiveData<com.jalrevio.old.activities.conta.ObjetoSpinnerPais>) object, fieldId);
      case 1 :
        return onChangeVmEstado((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmComplemento((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmCpf((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeVmBairro((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeVmCep((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeVmLogradouro((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeVmNumero((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeVmCidade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }
  private boolean onChangeVmBairro(androidx.lifecycle.MutableLiveData<java.lang.String> vmBairro, int fieldId) {
    // LiveData changes arrive with BR._all. Returning true makes the base class request a rebind;
    // any other fieldId is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCep(androidx.lifecycle.MutableLiveData<java.lang.String> vmCep, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCidade(androidx.lifecycle.MutableLiveData<java.lang.String> vmCidade, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmComplemento(androidx.lifecycle.MutableLiveData<java.lang.String> vmComplemento, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCpf(androidx.lifecycle.MutableLiveData<java.lang.String> vmCpf, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEstado(androidx.lifecycle.MutableLiveData<java.lang.String> vmEstado, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLogradouro(androidx.lifecycle.MutableLiveData<java.lang.String> vmLogradouro, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNumero(androidx.lifecycle.MutableLiveData<java.lang.String> vmNumero, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1 drives the pais input, which shows the nome of the chosen object rather than a plain
   * string value.
   */
  private boolean onChangeVmPaisEscolhido(androidx.lifecycle.MutableLiveData<com.jalrevio.old.activities.conta.ObjetoSpinnerPais> vmPaisEscolhido, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that lands while views are
      // being updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmPaisEscolhidoNome = null;
    com.jalrevio.old.activities.conta.ObjetoSpinnerPais vmPaisEscolhidoValue = null;
    androidx.lifecycle.LiveData<com.jalrevio.old.activities.conta.ObjetoSpinnerPais> vmPaisEscolhido = null;
    java.lang.String vmEstadoValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmEstado = null;
    java.lang.String vmComplementoValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmComplemento = null;
    java.lang.String vmCpfValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmCpf = null;
    java.lang.String vmBairroValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmBairro = null;
    java.lang.String vmCepValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmCep = null;
    java.lang.String vmLogradouroValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmLogradouro = null;
    java.lang.String vmNumeroValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmNumero = null;
    java.lang.String vmCidadeValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmCidade = null;
    // Read once so every block in this pass uses the same model, even if setVm runs meanwhile.
    AtualizaDadosViewModel vm = mVm;

    // 0x7ff covers bits 0 to 10. With no bit set, this pass neither reads nor writes anything.
    if ((dirtyFlags & 0x7ffL) != 0) {


      // Mask 0x601 is bit 0 plus the vm bit and the full-refresh bit. The country is therefore
      // re-read when it changed, when the model was replaced, or on the first pass; the other
      // eight blocks follow the same shape with their own bit.
      if ((dirtyFlags & 0x601L) != 0) {

        if (vm != null) {
          // read vm.paisEscolhido
          vmPaisEscolhido = vm.getPaisEscolhido();
        }
        // Moves slot 0's observer to the current LiveData and drops the one on the previous
        // instance. With a null model, null is passed and the slot stays unobserved.
        updateLiveDataRegistration(0, vmPaisEscolhido);


        if (vmPaisEscolhido != null) {
          // read vm.paisEscolhido.value
          vmPaisEscolhidoValue = vmPaisEscolhido.getValue();
        }


        // Walks vm.paisEscolhido.value.nome one step at a time, so a null at any level leaves the
        // name null and clears the pais input.
        if (vmPaisEscolhidoValue != null) {
          // read vm.paisEscolhido.value.nome
          vmPaisEscolhidoNome = vmPaisEscolhidoValue.getNome();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {

        if (vm != null) {
          // read vm.estado
          vmEstado = vm.getEstado();
        }
        updateLiveDataRegistration(1, vmEstado);


        if (vmEstado != null) {
          // read vm.estado.value
          vmEstadoValue = vmEstado.getValue();
        }
      }
      if ((dirtyFlags & 0x604L) != 0) {

        if (vm != null) {
          // read vm.complemento
          vmComplemento = vm.getComplemento();
        }
        updateLiveDataRegistration(2, vmComplemento);


        if (vmComplemento != null) {
          // read vm.complemento.value
          vmComplementoValue = vmComplemento.getValue();
        }
      }
      // Example: vm.cpf.setValue("x") sets bit 0x8. Since 0x8 & 0x608 is nonzero but 0x8 & 0x610
      // is zero, only the cpf block runs and only editCPF receives new text.
      if ((dirtyFlags & 0x608L) != 0) {

        if (vm != null) {
          // read vm.cpf
          vmCpf = vm.getCpf();
        }
        updateLiveDataRegistration(3, vmCpf);


        if (vmCpf != null) {
          // read vm.cpf.value
          vmCpfValue = vmCpf.getValue();
        }
      }
      if ((dirtyFlags & 0x610L) != 0) {

        if (vm != null) {
          // read vm.bairro
          vmBairro = vm.getBairro();
        }
        updateLiveDataRegistration(4, vmBairro);


        if (vmBairro != null) {
          // read vm.bairro.value
          vmBairroValue = vmBairro.getValue();
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {

        if (vm != null) {
          // read vm.cep
          vmCep = vm.getCep();
        }
        updateLiveDataRegistration(5, vmCep);


        if (vmCep != null) {
          // read vm.cep.value
          vmCepValue = vmCep.getValue();
        }
      }
      if ((dirtyFlags & 0x640L) != 0) {

        if (vm != null) {
          // read vm.logradouro
          vmLogradouro = vm.getLogradouro();
        }
        updateLiveDataRegistration(6, vmLogradouro);


        if (vmLogradouro != null) {
          // read vm.logradouro.value
          vmLogradouroValue = vmLogradouro.getValue();
        }
      }
      if ((dirtyFlags & 0x680L) != 0) {

        if (vm != null) {
          // read vm.numero
          vmNumero = vm.getNumero();
        }
        updateLiveDataRegistration(7, vmNumero);


        if (vmNumero != null) {
          // read vm.numero.value
          vmNumeroValue = vmNumero.getValue();
        }
      }
      if ((dirtyFlags & 0x700L) != 0) {

        if (vm != null) {
          // read vm.cidade
          vmCidade = vm.getCidade();
        }
        updateLiveDataRegistration(8, vmCidade);


        if (vmCidade != null) {
          // read vm.cidade.value
          vmCidadeValue = vmCidade.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x610L) != 0) {

      // When the model or the LiveData value is null, setText receives null and the input is
      // emptied.
      TextViewBindingAdapter.setText(this.bairro, vmBairroValue);
    }
    // Only the initial pass carries 0x400, so each input gets its watcher once. The listeners read
    // mVm on every change, so they follow later models without being replaced.
    if ((dirtyFlags & 0x400L) != 0) {

      // The three nulls register no beforeTextChanged, onTextChanged or afterTextChanged
      // callbacks; only the inverse listener hears edits.
      TextViewBindingAdapter.setTextWatcher(this.bairro, null, null, null, bairroandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.cep, null, null, null, cepandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.cidade, null, null, null, cidadeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.complemento, null, null, null, complementoandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editCPF, null, null, null, editCPFandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.logradouro, null, null, null, logradouroandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.numero, null, null, null, numeroandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      TextViewBindingAdapter.setText(this.cep, vmCepValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      TextViewBindingAdapter.setText(this.cidade, vmCidadeValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      TextViewBindingAdapter.setText(this.complemento, vmComplementoValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      TextViewBindingAdapter.setText(this.editCPF, vmCpfValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      TextViewBindingAdapter.setText(this.logradouro, vmLogradouroValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      TextViewBindingAdapter.setText(this.numero, vmNumeroValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      // pais and state receive text but get no watcher, so typing in them never reaches the model.
      TextViewBindingAdapter.setText(this.pais, vmPaisEscolhidoNome);
    }
    if ((dirtyFlags & 0x602L) != 0) {

      TextViewBindingAdapter.setText(this.state, vmEstadoValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.paisEscolhido
      flag 1 (0x2L): vm.estado
      flag 2 (0x4L): vm.complemento
      flag 3 (0x8L): vm.cpf
      flag 4 (0x10L): vm.bairro
      flag 5 (0x20L): vm.cep
      flag 6 (0x40L): vm.logradouro
      flag 7 (0x80L): vm.numero
      flag 8 (0x100L): vm.cidade
      flag 9 (0x200L): vm
      flag 10 (0x400L): null
    flag mapping end*/
}
