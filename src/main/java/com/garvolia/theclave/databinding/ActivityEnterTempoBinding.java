/*
 * Binds the tempo-entry layout to an EnterTempoViewModel. The view model's tempo string fills the
 * EditText both ways, its okButtonAlpha float sets the OK button's alpha, and the two image
 * buttons call onCancel and onOK. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and pushes just the values whose bits are set. Bit 0x1 is a tempo change, 0x2 an alpha
 * change, 0x4 a new view model and 0x8 a full invalidation that also attaches listeners.
 */
package com.garvolia.theclave.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvolia.theclave.BR;
import com.garvolia.theclave.tempo.enter.EnterTempoViewModel;

public class ActivityEnterTempoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.EditText tempoEditText;
    /**
     * Mapped view at index 2; its clicks go through mCallback5, source id 1, to onCancel.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * Mapped view at index 3; its alpha follows okButtonAlpha and its clicks go through
     * mCallback6, source id 2, to onOK.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // variables
    @Nullable
    private EnterTempoViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener tempoEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes: the current text is written back into
        // viewModel.tempo, and nothing happens when the view model or its tempo field is null. If
        // the tempo field notifies, the observer in slot 0 marks bit 0x1 and a rebind of the text
        // is scheduled.
        @Override
        public void onChange() {
            // Inverse of viewModel.tempo.get()
            //         is viewModel.tempo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tempoEditText);
            // viewModel
            EnterTempoViewModel viewModel = mViewModel;
            // viewModel.tempo
            android.databinding.ObservableField<java.lang.String> viewModelTempo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tempo != null
            boolean viewModelTempoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTempo = viewModel.getTempo();

                viewModelTempoJavaLangObjectNull = (viewModelTempo) != (null);
                if (viewModelTempoJavaLangObjectNull) {




                    viewModelTempo.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    // Dirty Flag
    private long mDirtyFlags = -1L;
    public ActivityEnterTempoBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 2 is the number of observable fields this binding can watch, local ids 0 for tempo and 1
        // for okButtonAlpha, matching the cases in onFieldChange.
        super(_bindingComponent, _root, 2);
        // Collects the 4 tagged views of the layout into an array by index: 0 is the root, 1 the
        // EditText, 2 and 3 the buttons. Their tags are cleared after the casts below.
        final Object[] _bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) _bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) _bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) _bindings[3];
        this.mboundView3.setTag(null);
        this.tempoEditText = (android.widget.EditText) _bindings[1];
        this.tempoEditText.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the starting -1 with 0x8 alone, which still passes both the 0xd and 0xe masks,
        // so the first executeBindings reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is plain assignment, not OR, so pending bits are dropped. That loses nothing,
            // because 0x8 already drives every branch of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work. The lock keeps this read in step with
            // the setters and with the snapshot taken in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched, while an object of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((EnterTempoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. executeBindings then passes null to updateRegistration for
     * both slots, sets the text to null and the alpha to 0, and clicks do nothing.
     */
    public void setViewModel(@Nullable EnterTempoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public EnterTempoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 for tempo and
        // 1 for okButtonAlpha; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTempo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOkButtonAlpha((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTempo(android.databinding.ObservableField<java.lang.String> ViewModelTempo, int fieldId) {
        // Only a whole-field change (BR._all) marks bit 0x1; any other field id returns false and
        // leaves the flags alone.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOkButtonAlpha(android.databinding.ObservableFloat ViewModelOkButtonAlpha, int fieldId) {
        // Same rule as for tempo, but it marks bit 0x2, so the next pass runs only the alpha
        // branch.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        EnterTempoViewModel currentViewModel = mViewModel;
        // read viewModel.tempo
        android.databinding.ObservableField<java.lang.String> currentViewModelTempo = null;
        // read viewModel.tempo.get()
        java.lang.String currentViewModelTempoGet = null;
        // 0xf covers all four bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is tempo (0x1), new view model (0x4) and full invalidation (0x8), leaving out
            // 0x2. For example, an alpha change alone gives flags 0x2, and 0x2 & 0xd is 0, so the
            // EditText text is not re-read or reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.tempo
                        currentViewModelTempo = currentViewModel.getTempo();
                    }
                    // Points slot 0 at the current tempo field, so its changes arrive in
                    // onFieldChange as case 0; with no view model the field passed here is null.
                    updateRegistration(0, currentViewModelTempo);

                    if (currentViewModelTempo != null) {
                        // read viewModel.tempo.get()
                        currentViewModelTempoGet = currentViewModelTempo.get();
                    }
            }
            // 0xe is alpha (0x2), new view model (0x4) and full invalidation (0x8); a tempo change
            // alone, flags 0x1, skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.okButtonAlpha
                    android.databinding.ObservableFloat currentViewModelOkButtonAlpha = null;
                    // read viewModel.okButtonAlpha.get()
                    float currentViewModelOkButtonAlphaGet = 0f;



                    if (currentViewModel != null) {
                        // read viewModel.okButtonAlpha
                        currentViewModelOkButtonAlpha = currentViewModel.getOkButtonAlpha();
                    }
                    updateRegistration(1, currentViewModelOkButtonAlpha);

                    if (currentViewModelOkButtonAlpha != null) {
                        // read viewModel.okButtonAlpha.get()
                        currentViewModelOkButtonAlphaGet = currentViewModelOkButtonAlpha.get();
                    }




                // View.setAlpha exists only from API level 11, so on older builds the alpha is not
                // applied.
                if (getBuildSdkInt() >= 11) {

                    mboundView3.setAlpha(currentViewModelOkButtonAlphaGet);
                }
            }
        }
        // Listeners and the text watcher are attached only on a full invalidation, which the
        // constructor guarantees; setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
            // Only the last slot is filled: after each text change the watcher calls
            // tempoEditTextandroidTextAttrChanged, which writes the text back to the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tempoEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tempoEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so currentViewModelTempoGet here is always
            // the value just read, not a leftover null from a skipped read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tempoEditText, currentViewModelTempoGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the OnClickListener objects built in the constructor: 1 is the
        // button at index 2 and 2 the button at index 3. A null view model makes either click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterTempoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterTempoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOK();
                }
                break;
            }
        }
    }

    // Getter for the Binding
    @NonNull
    public static ActivityEnterTempoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static ActivityEnterTempoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEnterTempoBinding>inflate(layoutInflater, com.garvolia.theclave.R.layout.activity_enter_tempo
                , root, attachToRoot, bindingComponent);
    }
    // Getter for the Binding
    @NonNull
    public static ActivityEnterTempoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static ActivityEnterTempoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(layoutInflater.inflate(com.garvolia.theclave.R.layout.activity_enter_tempo, null, false), bindingComponent);
    }
    // Getter for the Binding
    @NonNull
    public static ActivityEnterTempoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static ActivityEnterTempoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root view carries this tag. Any other view is rejected before the
        // constructor casts its children.
        if (!"layout/activity_enter_tempo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityEnterTempoBinding(bindingComponent, view);
    }

}
