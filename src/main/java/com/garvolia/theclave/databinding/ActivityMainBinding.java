/*
 * Binds the main screen's layout to a ClaveViewModel and to two plain variables, a typeface and a
 * touch listener. Each variable setter and each observed field change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock, rereads
 * only the view-model fields whose bits are set, re-registers their observers in slots 0 to 9, and
 * pushes the values into the views. In the other direction, five check boxes write user edits back
 * through inverse listeners, and two click sources reach the view model through
 * _internalCallbackOnClick. Instances come from the static inflate and bind methods, and bind
 * rejects a root that does not carry this layout's tag.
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
import com.garvolia.theclave.ClaveViewModel;

/**
 * Dirty bits: 0x1 patternName, 0x2 patternDisplay, 0x4 isForwardReverse, 0x8 isBoost, 0x10 isPitch,
 * 0x20 isClickPlaying, 0x40 isPlaying, 0x80 tempo, 0x100 isChangingTempo, 0x200
 * shouldShowTempoHint changed; 0x400 claveTypeface set, 0x800 onTouchListener set, 0x1000
 * viewModel replaced, 0x2000 full invalidate (click, check and touch listeners).
 */
public class ActivityMainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Null because the layout includes no other bound layout, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone: every view field below comes from a
     * binding-tag slot filled by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.CheckBox boost;
    /**
     * Slot 12. Only its visibility is bound, to viewModel.isChangingTempo (bit 0x100).
     */
    @NonNull
    public final android.widget.TextView changingTempo;
    /**
     * Slot 7. Bound both ways to viewModel.isClickPlaying (bit 0x20).
     */
    @NonNull
    public final android.widget.CheckBox click;
    /**
     * Slot 4. Bound both ways to viewModel.isForwardReverse (bit 0x4).
     */
    @NonNull
    public final android.widget.CheckBox forwardReverse;
    /**
     * Slot 0. Private, and used only to clear its tag in the constructor; no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1. Its click goes through mCallback1 (source id 1) to viewModel.onPatternChange.
     */
    @NonNull
    public final android.widget.LinearLayout patternControl;
    /**
     * Slot 3. Receives two bindings: text from viewModel.patternDisplay (bit 0x2) and the typeface
     * from claveTypeface (bit 0x400).
     */
    @NonNull
    public final android.widget.TextView patternDisplay;
    /**
     * Slot 2. Its text follows viewModel.patternName (bit 0x1).
     */
    @NonNull
    public final android.widget.TextView patternName;
    /**
     * Slot 6. Bound both ways to viewModel.isPitch (bit 0x10).
     */
    @NonNull
    public final android.widget.CheckBox pitch;
    /**
     * Slot 8. Bound both ways to viewModel.isPlaying (bit 0x40).
     */
    @NonNull
    public final android.widget.CheckBox play;
    /**
     * Slot 9. Its click goes through mCallback2 (source id 2) to viewModel.tapTempo.
     */
    @NonNull
    public final android.widget.Button tapTempo;
    /**
     * Slot 11. Its text follows viewModel.tempo (bit 0x80).
     */
    @NonNull
    public final android.widget.TextView tempo;
    /**
     * Slot 13. Only its visibility is bound, to viewModel.shouldShowTempoHint (bit 0x200).
     */
    @NonNull
    public final android.widget.TextView tempoHint;
    /**
     * Slot 10. Gets onTouchListener through the binding adapter in util/Extensions.kt (bit 0x800).
     */
    @NonNull
    public final android.widget.LinearLayout touchView;
    // variables
    @Nullable
    private android.graphics.Typeface mClaveTypeface;
    /**
     * Applied only to touchView. It may stay null, and null is passed through to the adapter
     * unchanged.
     */
    @Nullable
    private android.view.View.OnTouchListener mOnTouchListener;
    /**
     * May be null. Click and inverse listeners read it at event time, and executeBindings reads it
     * once per pass.
     */
    @Nullable
    private ClaveViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are created once in the constructor and reused on every full rebind. This one
     * carries source id 1, and mCallback2 carries 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener forwardReverseandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the check box state back into viewModel.isForwardReverse; nothing is written while the view
        // model is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isForwardReverse.get()
            //         is viewModel.isForwardReverse.set((boolean) callbackArg_0)
            boolean callbackArg_0 = forwardReverse.isChecked();
            // viewModel
            ClaveViewModel viewModel = mViewModel;
            // viewModel.isForwardReverse
            android.databinding.ObservableBoolean viewModelIsForwardReverse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isForwardReverse != null
            boolean viewModelIsForwardReverseJavaLangObjectNull = false;

            // The view model is fetched when the event fires rather than captured at attach time.
            // A view model set after the listener was attached therefore still receives the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // isForwardReverse() is called on every change. If the view model swaps in a new
                // ObservableBoolean, the write goes to the current one.
                viewModelIsForwardReverse = viewModel.isForwardReverse();

                viewModelIsForwardReverseJavaLangObjectNull = (viewModelIsForwardReverse) != (null);
                if (viewModelIsForwardReverseJavaLangObjectNull) {

                    // If this changes the value, the binding's slot 2 registration sets bit 0x4.
                    // The next rebind then sets the check box to the state it already shows, so
                    // the update does not bounce back and forth.
                    viewModelIsForwardReverse.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same scheme as the forward/reverse listener, for the boost box. A value change here comes
     * back through observer slot 3 and bit 0x8.
     */
    private InverseBindingListener boostandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the check box state back into viewModel.isBoost; nothing is written while the view
        // model is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isBoost.get()
            //         is viewModel.isBoost.set((boolean) callbackArg_0)
            boolean callbackArg_0 = boost.isChecked();
            // viewModel
            ClaveViewModel viewModel = mViewModel;
            // viewModel.isBoost
            android.databinding.ObservableBoolean viewModelIsBoost = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isBoost != null
            boolean viewModelIsBoostJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Fetched fresh on each toggle, like the other inverse listeners, so a replaced
                // field is still written.
                viewModelIsBoost = viewModel.isBoost();

                viewModelIsBoostJavaLangObjectNull = (viewModelIsBoost) != (null);
                if (viewModelIsBoostJavaLangObjectNull) {

                    viewModelIsBoost.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same scheme for the pitch box. A value change comes back through observer slot 4 and bit
     * 0x10.
     */
    private InverseBindingListener pitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the check box state back into viewModel.isPitch; nothing is written while the view
        // model is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isPitch.get()
            //         is viewModel.isPitch.set((boolean) callbackArg_0)
            boolean callbackArg_0 = pitch.isChecked();
            // viewModel
            ClaveViewModel viewModel = mViewModel;
            // viewModel.isPitch
            android.databinding.ObservableBoolean viewModelIsPitch = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPitch != null
            boolean viewModelIsPitchJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsPitch = viewModel.isPitch();

                viewModelIsPitchJavaLangObjectNull = (viewModelIsPitch) != (null);
                if (viewModelIsPitchJavaLangObjectNull) {

                    viewModelIsPitch.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same scheme for the click box. A value change comes back through observer slot 5 and bit
     * 0x20.
     */
    private InverseBindingListener clickandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the check box state back into viewModel.isClickPlaying; nothing is written while the view
        // model is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isClickPlaying.get()
            //         is viewModel.isClickPlaying.set((boolean) callbackArg_0)
            boolean callbackArg_0 = click.isChecked();
            // viewModel
            ClaveViewModel viewModel = mViewModel;
            // viewModel.isClickPlaying
            android.databinding.ObservableBoolean viewModelIsClickPlaying = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isClickPlaying != null
            boolean viewModelIsClickPlayingJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsClickPlaying = viewModel.isClickPlaying();

                viewModelIsClickPlayingJavaLangObjectNull = (viewModelIsClickPlaying) != (null);
                if (viewModelIsClickPlayingJavaLangObjectNull) {

                    viewModelIsClickPlaying.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same scheme for the play box. A value change comes back through observer slot 6 and bit
     * 0x40.
     */
    private InverseBindingListener playandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the check box state back into viewModel.isPlaying; nothing is written while the view
        // model is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isPlaying.get()
            //         is viewModel.isPlaying.set((boolean) callbackArg_0)
            boolean callbackArg_0 = play.isChecked();
            // viewModel
            ClaveViewModel viewModel = mViewModel;
            // viewModel.isPlaying
            android.databinding.ObservableBoolean viewModelIsPlaying = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPlaying != null
            boolean viewModelIsPlayingJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsPlaying = viewModel.isPlaying();

                viewModelIsPlayingJavaLangObjectNull = (viewModelIsPlaying) != (null);
                if (viewModelIsPlayingJavaLangObjectNull) {

                    viewModelIsPlaying.set((boolean) callbackArg_0);
                }
            }
        }
    };

    // Dirty Flag
    private long mDirtyFlags = -1L;
    /**
     * The DataBindingComponent and root go to ViewDataBinding, which owns the observer slots that
     * updateRegistration fills during executeBindings.
     */
    public ActivityMainBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 10 is the number of observed fields, local ids 0 (patternName) to 9
        // (shouldShowTempoHint) in onFieldChange.
        super(_bindingComponent, _root, 10);
        // mapBindings walks the tree under _root and fills a 14-entry array indexed by the number
        // in each view's binding tag. The indices 0 to 13 used below must match the tags in the
        // layout, or the casts fail or pick the wrong view.
        final Object[] _bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds);
        this.boost = (android.widget.CheckBox) _bindings[5];
        // Each binding tag is cleared once its view is captured. The tag is needed only for this
        // lookup, and clearing it frees the view's plain tag.
        this.boost.setTag(null);
        this.changingTempo = (android.widget.TextView) _bindings[12];
        this.changingTempo.setTag(null);
        this.click = (android.widget.CheckBox) _bindings[7];
        this.click.setTag(null);
        this.forwardReverse = (android.widget.CheckBox) _bindings[4];
        this.forwardReverse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.patternControl = (android.widget.LinearLayout) _bindings[1];
        this.patternControl.setTag(null);
        this.patternDisplay = (android.widget.TextView) _bindings[3];
        this.patternDisplay.setTag(null);
        this.patternName = (android.widget.TextView) _bindings[2];
        this.patternName.setTag(null);
        this.pitch = (android.widget.CheckBox) _bindings[6];
        this.pitch.setTag(null);
        this.play = (android.widget.CheckBox) _bindings[8];
        this.play.setTag(null);
        this.tapTempo = (android.widget.Button) _bindings[9];
        this.tapTempo.setTag(null);
        this.tempo = (android.widget.TextView) _bindings[11];
        this.tempo.setTag(null);
        this.tempoHint = (android.widget.TextView) _bindings[13];
        this.tempoHint.setTag(null);
        this.touchView = (android.widget.LinearLayout) _bindings[10];
        this.touchView.setTag(null);
        // Records this binding on _root, so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(_root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 start value with the single 0x2000 bit, so the first pass attaches every
        // listener and reads every field even when no variable has been set yet. With no view
        // model, the text views get null text, every check box is unchecked, and both hint views
        // become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment rather than an OR: any bits set earlier are dropped, which loses
        // nothing because 0x2000 covers them all.
        synchronized(this) {
            // 0x2000 falls in every mask checked in executeBindings, so it rebinds everything.
            mDirtyFlags = 0x2000L;
        }
        // Called outside the lock. executeBindings runs later and takes the lock itself to read
        // and clear the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including one set after a rebind was requested but
        // before it ran. executeBindings returns the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id. An id this layout does not declare, such as
     * BR.patternTypeface or BR._all, returns false and leaves state untouched. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.claveTypeface == variableId) {
            setClaveTypeface((android.graphics.Typeface) variable);
        }
        else if (BR.onTouchListener == variableId) {
            setOnTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ClaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, and executeBindings clears the bits before
     * reading the field. A set that races a running pass therefore still leaves 0x400 for the next
     * pass.
     */
    public void setClaveTypeface(@Nullable android.graphics.Typeface ClaveTypeface) {
        this.mClaveTypeface = ClaveTypeface;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding, which is itself an Observable, that the property
        // changed. This is separate from the view update, which requestRebind schedules.
        notifyPropertyChanged(BR.claveTypeface);
        super.requestRebind();
    }
    @Nullable
    public android.graphics.Typeface getClaveTypeface() {
        return mClaveTypeface;
    }
    /**
     * Bit 0x800 touches only the touchView block in executeBindings. Replacing the listener
     * rereads no view-model field.
     */
    public void setOnTouchListener(@Nullable android.view.View.OnTouchListener OnTouchListener) {
        this.mOnTouchListener = OnTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onTouchListener);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnTouchListener getOnTouchListener() {
        return mOnTouchListener;
    }
    /**
     * Null is accepted. The next pass then passes null to updateRegistration for all ten slots,
     * which releases the old view model's fields. It also clears the check boxes and hides both
     * hint views.
     */
    public void setViewModel(@Nullable ClaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 falls inside every field mask, so a new view model rereads all ten fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ClaveViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returning true tells the base class the binding is now dirty, so it schedules a rebind. The
     * unchecked casts rely on each slot always holding the field type registered for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPatternName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPatternDisplay((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelIsForwardReverse((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsBoost((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsPitch((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsClickPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTempo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsChangingTempo((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShouldShowTempoHint((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled, which is the id plain ObservableField and ObservableBoolean report
     * their changes with. Any other id returns false and schedules nothing. For example, a new
     * patternName sets 0x1, so only the patternName text is rebound.
     */
    private boolean onChangeViewModelPatternName(android.databinding.ObservableField<java.lang.String> ViewModelPatternName, int fieldId) {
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
    /**
     * Sets 0x2. Only the patternDisplay text is reread; its typeface block does not run for this
     * bit.
     */
    private boolean onChangeViewModelPatternDisplay(android.databinding.ObservableField<android.text.SpannableString> ViewModelPatternDisplay, int fieldId) {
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
    /**
     * Sets 0x4, which rereads isForwardReverse and sets only that check box.
     */
    private boolean onChangeViewModelIsForwardReverse(android.databinding.ObservableBoolean ViewModelIsForwardReverse, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8 for the boost box.
     */
    private boolean onChangeViewModelIsBoost(android.databinding.ObservableBoolean ViewModelIsBoost, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10 for the pitch box.
     */
    private boolean onChangeViewModelIsPitch(android.databinding.ObservableBoolean ViewModelIsPitch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20 for the click box.
     */
    private boolean onChangeViewModelIsClickPlaying(android.databinding.ObservableBoolean ViewModelIsClickPlaying, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x40 for the play box.
     */
    private boolean onChangeViewModelIsPlaying(android.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x80, which resets the tempo text.
     */
    private boolean onChangeViewModelTempo(android.databinding.ObservableField<java.lang.String> ViewModelTempo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x100, which recomputes the changingTempo visibility.
     */
    private boolean onChangeViewModelIsChangingTempo(android.databinding.ObservableBoolean ViewModelIsChangingTempo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x200, which recomputes the tempoHint visibility.
     */
    private boolean onChangeViewModelShouldShowTempoHint(android.databinding.ObservableBoolean ViewModelShouldShowTempoHint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost. The
            // locals below keep their defaults (null, false, 0) when the view model or a field is
            // null, and those defaults are what the views receive.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentClaveTypeface
        android.graphics.Typeface currentClaveTypeface = mClaveTypeface;
        // field currentOnTouchListener
        android.view.View.OnTouchListener currentOnTouchListener = mOnTouchListener;
        // field currentViewModel
        ClaveViewModel currentViewModel = mViewModel;
        // read viewModel.patternName.get()
        java.lang.String currentViewModelPatternNameGet = null;
        // read viewModel.patternDisplay.get()
        android.text.SpannableString currentViewModelPatternDisplayGet = null;
        // read viewModel.isForwardReverse.get()
        boolean currentViewModelIsForwardReverseGet = false;
        // read viewModel.isBoost.get()
        boolean currentViewModelIsBoostGet = false;
        // read viewModel.isPitch.get()
        boolean currentViewModelIsPitchGet = false;
        // read viewModel.isClickPlaying.get()
        boolean currentViewModelIsClickPlayingGet = false;
        // read viewModel.isPlaying.get()
        boolean currentViewModelIsPlayingGet = false;
        // read viewModel.tempo.get()
        java.lang.String currentViewModelTempoGet = null;
        // read viewModel.isChangingTempo.get()
        boolean currentViewModelIsChangingTempoGet = false;
        // read viewModel.shouldShowTempoHint.get()
        boolean currentViewModelShouldShowTempoHintGet = false;
        // viewModel.isChangingTempo.get() ? View.VISIBLE : View.GONE
        int currentViewModelIsChangingTempoViewVISIBLEViewGONE = 0;
        // viewModel.shouldShowTempoHint.get() ? View.VISIBLE : View.GONE
        int currentViewModelShouldShowTempoHintViewVISIBLEViewGONE = 0;

        // 0x33ff = the ten field bits + viewModel (0x1000) + invalidate (0x2000).
        if ((dirtyFlags & 0x33ffL) != 0) {

            // Example: a patternName change sets only 0x1. That matches 0x3001 here and at the
            // patternName setText below, and every other block is skipped. A new view model
            // (0x1000) or a full invalidation (0x2000) matches every block.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel.patternName
                    android.databinding.ObservableField<java.lang.String> currentViewModelPatternName = null;

                    if (currentViewModel != null) {
                        currentViewModelPatternName = currentViewModel.getPatternName();
                    }
                    // Runs even when the field is null. Slot 0 then tracks exactly the current
                    // view model's field, and any field from a previous view model stops
                    // triggering rebinds.
                    updateRegistration(0, currentViewModelPatternName);

                    if (currentViewModelPatternName != null) {
                        currentViewModelPatternNameGet = currentViewModelPatternName.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    // read viewModel.patternDisplay
                    android.databinding.ObservableField<android.text.SpannableString> currentViewModelPatternDisplay = null;

                    if (currentViewModel != null) {
                        currentViewModelPatternDisplay = currentViewModel.getPatternDisplay();
                    }
                    updateRegistration(1, currentViewModelPatternDisplay);

                    if (currentViewModelPatternDisplay != null) {
                        currentViewModelPatternDisplayGet = currentViewModelPatternDisplay.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    // read viewModel.isForwardReverse
                    android.databinding.ObservableBoolean currentViewModelIsForwardReverse = null;

                    if (currentViewModel != null) {
                        currentViewModelIsForwardReverse = currentViewModel.isForwardReverse();
                    }
                    updateRegistration(2, currentViewModelIsForwardReverse);

                    if (currentViewModelIsForwardReverse != null) {
                        currentViewModelIsForwardReverseGet = currentViewModelIsForwardReverse.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    // read viewModel.isBoost
                    android.databinding.ObservableBoolean currentViewModelIsBoost = null;

                    if (currentViewModel != null) {
                        currentViewModelIsBoost = currentViewModel.isBoost();
                    }
                    updateRegistration(3, currentViewModelIsBoost);

                    if (currentViewModelIsBoost != null) {
                        currentViewModelIsBoostGet = currentViewModelIsBoost.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    // read viewModel.isPitch
                    android.databinding.ObservableBoolean currentViewModelIsPitch = null;

                    if (currentViewModel != null) {
                        currentViewModelIsPitch = currentViewModel.isPitch();
                    }
                    updateRegistration(4, currentViewModelIsPitch);

                    if (currentViewModelIsPitch != null) {
                        currentViewModelIsPitchGet = currentViewModelIsPitch.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    // read viewModel.isClickPlaying
                    android.databinding.ObservableBoolean currentViewModelIsClickPlaying = null;

                    if (currentViewModel != null) {
                        currentViewModelIsClickPlaying = currentViewModel.isClickPlaying();
                    }
                    updateRegistration(5, currentViewModelIsClickPlaying);

                    if (currentViewModelIsClickPlaying != null) {
                        currentViewModelIsClickPlayingGet = currentViewModelIsClickPlaying.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    // read viewModel.isPlaying
                    android.databinding.ObservableBoolean currentViewModelIsPlaying = null;

                    if (currentViewModel != null) {
                        currentViewModelIsPlaying = currentViewModel.isPlaying();
                    }
                    updateRegistration(6, currentViewModelIsPlaying);

                    if (currentViewModelIsPlaying != null) {
                        currentViewModelIsPlayingGet = currentViewModelIsPlaying.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    // read viewModel.tempo
                    android.databinding.ObservableField<java.lang.String> currentViewModelTempo = null;

                    if (currentViewModel != null) {
                        currentViewModelTempo = currentViewModel.getTempo();
                    }
                    updateRegistration(7, currentViewModelTempo);

                    if (currentViewModelTempo != null) {
                        currentViewModelTempoGet = currentViewModelTempo.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    // read viewModel.isChangingTempo
                    android.databinding.ObservableBoolean currentViewModelIsChangingTempo = null;

                    if (currentViewModel != null) {
                        currentViewModelIsChangingTempo = currentViewModel.isChangingTempo();
                    }
                    updateRegistration(8, currentViewModelIsChangingTempo);

                    if (currentViewModelIsChangingTempo != null) {
                        currentViewModelIsChangingTempoGet = currentViewModelIsChangingTempo.get();
                    }
                    // Example: true yields View.VISIBLE and false yields View.GONE, so the label
                    // takes no space while tempo is not being changed. A null view model or field
                    // also gives GONE.
                    currentViewModelIsChangingTempoViewVISIBLEViewGONE = ((currentViewModelIsChangingTempoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    // read viewModel.shouldShowTempoHint
                    android.databinding.ObservableBoolean currentViewModelShouldShowTempoHint = null;

                    if (currentViewModel != null) {
                        currentViewModelShouldShowTempoHint = currentViewModel.getShouldShowTempoHint();
                    }
                    updateRegistration(9, currentViewModelShouldShowTempoHint);

                    if (currentViewModelShouldShowTempoHint != null) {
                        currentViewModelShouldShowTempoHintGet = currentViewModelShouldShowTempoHint.get();
                    }
                    // Same mapping as above: the tempo hint shows only while shouldShowTempoHint
                    // holds true.
                    currentViewModelShouldShowTempoHintViewVISIBLEViewGONE = ((currentViewModelShouldShowTempoHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click, check and inverse listeners are attached only on full invalidation, since they
        // read mViewModel at call time.
        if ((dirtyFlags & 0x2000L) != 0) {

            // These setters run only under 0x2000, at construction or on invalidateAll. The
            // callback objects never change, so later passes do not need to reattach them.
            this.patternControl.setOnClickListener(mCallback1);
            this.tapTempo.setOnClickListener(mCallback2);
            // The null OnCheckedChangeListener means a toggle runs only the inverse listener,
            // which writes back into the view model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.forwardReverse, (android.widget.CompoundButton.OnCheckedChangeListener)null, forwardReverseandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.boost, (android.widget.CompoundButton.OnCheckedChangeListener)null, boostandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, pitchandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.click, (android.widget.CompoundButton.OnCheckedChangeListener)null, clickandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.play, (android.widget.CompoundButton.OnCheckedChangeListener)null, playandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Null text, from a missing view model or an empty field, clears the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.patternName, currentViewModelPatternNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.patternDisplay, currentViewModelPatternDisplayGet);
        }
        // 0x2400 = claveTypeface (0x400) + invalidate (0x2000); only the pattern display uses it.
        if ((dirtyFlags & 0x2400L) != 0) {

            // The typeface is set apart from the text. Swapping claveTypeface does not reread
            // patternDisplay, and a text change leaves the typeface alone.
            this.patternDisplay.setTypeface(currentClaveTypeface);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // If the box changes state here, the inverse listener attached above writes back the
            // very value just read from the view model, which leaves it unchanged.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.forwardReverse, currentViewModelIsForwardReverseGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.boost, currentViewModelIsBoostGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pitch, currentViewModelIsPitchGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.click, currentViewModelIsClickPlayingGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.play, currentViewModelIsPlayingGet);
        }
        // 0x2800 = onTouchListener (0x800) + invalidate (0x2000), through the binding adapter in util/Extensions.kt.
        if ((dirtyFlags & 0x2800L) != 0) {

            // Passes the listener as is, including null when none has been set.
            com.garvolia.theclave.util.ExtensionsKt.setOnTouchListener(this.touchView, currentOnTouchListener);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tempo, currentViewModelTempoGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Uses the value computed in the 0x3100 block above, GONE when the view model is
            // missing.
            this.changingTempo.setVisibility(currentViewModelIsChangingTempoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Uses the value computed in the 0x3200 block above.
            this.tempoHint.setVisibility(currentViewModelShouldShowTempoHintViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks arriving while no view model is set are dropped silently.
        switch(sourceId) {
            // Source id 1, from patternControl through mCallback1.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ClaveViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The view model is read at click time, so the click reaches whichever view
                    // model is current.
                    viewModel.onPatternChange();
                }
                break;
            }
            // Source id 2, from the tapTempo button through mCallback2.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ClaveViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Each tap is forwarded to the view model, and nothing is stored in the
                    // binding. An unknown source id matches no case and does nothing.
                    viewModel.tapTempo();
                }
                break;
            }
        }
    }

    // Getter for the Binding
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate overload ends either in DataBindingUtil with the activity_main layout id,
        // which DataBinderMapper maps back to this class, or in bind below.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and then asks DataBinderMapper for the binding by
        // layout id. That lookup reaches bind(view, bindingComponent) below.
        return DataBindingUtil.<ActivityMainBinding>inflate(layoutInflater, com.garvolia.theclave.R.layout.activity_main
                , root, attachToRoot, bindingComponent);
    }
    // Getter for the Binding
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent's layout params apply to the
        // root. The inflated view is then bound directly.
        return bind(layoutInflater.inflate(com.garvolia.theclave.R.layout.activity_main, null, false), bindingComponent);
    }
    // Getter for the Binding
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from pattern_list_item carries "layout/pattern_list_item_0" and
        // is refused here instead of having its views cast into the wrong slots. A root with no
        // tag fails too, with "view tag isn't correct on view:null".
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        // The constructor captures the views and schedules the first full bind through
        // invalidateAll.
        return new ActivityMainBinding(bindingComponent, view);
    }

}
