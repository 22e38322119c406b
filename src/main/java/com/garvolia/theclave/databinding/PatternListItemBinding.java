/*
 * Binds one pattern list row to a PatternListItem and a Typeface. The item's name and pattern
 * display strings fill two TextViews, the typeface applies to the display TextView only, and a
 * click anywhere on the row calls onPatternSelected. Setters only OR bits into mDirtyFlags and
 * request a rebind, while executeBindings takes and clears them and updates only the views whose
 * inputs changed. Bit 0x1 is a new typeface, 0x2 a new item and 0x4 a full invalidation that also
 * attaches the click listener.
 */
package com.garvolia.theclave.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvolia.theclave.BR;
import com.garvolia.theclave.patternlist.PatternListItem;

public class PatternListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView patternDisplay;
    @NonNull
    public final android.widget.TextView patternName;
    // variables
    @Nullable
    private android.graphics.Typeface mPatternTypeface;
    @Nullable
    private PatternListItem mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // Dirty Flag
    private long mDirtyFlags = -1L;
    public PatternListItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // No observable fields are watched. Name and display are read from the item on each pass,
        // so a change inside the same item shows only after setViewModel or invalidateAll.
        super(_bindingComponent, _root, 0);
        // Three tagged views: the root LinearLayout at index 0, patternName at 1 and
        // patternDisplay at 2.
        final Object[] _bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.patternDisplay = (android.widget.TextView) _bindings[2];
        this.patternDisplay.setTag(null);
        this.patternName = (android.widget.TextView) _bindings[1];
        this.patternName.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the starting -1 with 0x4, which passes the 0x6, 0x4 and 0x5 masks, so the first
        // pass fills the text, the typeface and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both variables come through here by id; any other id returns false, and a value of the
        // wrong type fails its cast.
        if (BR.patternTypeface == variableId) {
            setPatternTypeface((android.graphics.Typeface) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PatternListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPatternTypeface(@Nullable android.graphics.Typeface PatternTypeface) {
        // A null typeface is stored as is and passed to setTypeface on the next pass.
        this.mPatternTypeface = PatternTypeface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patternTypeface);
        super.requestRebind();
    }
    @Nullable
    public android.graphics.Typeface getPatternTypeface() {
        return mPatternTypeface;
    }
    public void setViewModel(@Nullable PatternListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PatternListItem getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentPatternTypeface
        android.graphics.Typeface currentPatternTypeface = mPatternTypeface;
        // field currentViewModel
        PatternListItem currentViewModel = mViewModel;
        // read viewModel.name
        java.lang.String currentViewModelName = null;
        // read viewModel.patternDisplay
        java.lang.String currentViewModelPatternDisplay = null;

        // 0x6 is a new item or a full invalidation. A typeface change alone, flags 0x1, gives 0x1
        // & 0x6 = 0, so the text is neither re-read nor reset.
        if ((dirtyFlags & 0x6L) != 0) {


                if (currentViewModel != null) {
                    currentViewModelName = currentViewModel.getName();
                    currentViewModelPatternDisplay = currentViewModel.getPatternDisplay();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation. Replacing the item keeps the
            // same listener, which reads mViewModel at click time and so reaches the new item.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no item both strings stay null, and the two TextViews are set to null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.patternDisplay, currentViewModelPatternDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.patternName, currentViewModelName);
        }
        // 0x5 is a new typeface or a full invalidation; a new item alone, flags 0x2, leaves the
        // typeface as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.patternDisplay.setTypeface(currentPatternTypeface);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PatternListItem viewModel = mViewModel;



        // A click with no item set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPatternSelected();
        }
    }

    // Getter for the Binding
    @NonNull
    public static PatternListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static PatternListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PatternListItemBinding>inflate(layoutInflater, com.garvolia.theclave.R.layout.pattern_list_item
                , root, attachToRoot, bindingComponent);
    }
    // Getter for the Binding
    @NonNull
    public static PatternListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static PatternListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(layoutInflater.inflate(com.garvolia.theclave.R.layout.pattern_list_item, null, false), bindingComponent);
    }
    // Getter for the Binding
    @NonNull
    public static PatternListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static PatternListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/pattern_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new PatternListItemBinding(bindingComponent, view);
    }

}
