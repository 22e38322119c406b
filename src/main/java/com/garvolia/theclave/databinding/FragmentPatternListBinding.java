/*
 * Binds the pattern-list fragment layout, a single RecyclerView, to a PatternListViewModel by
 * handing the view model's adapter to the list. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and sets the
 * adapter when either bit is present. Bit 0x1 is a new view model and 0x2 a full invalidation.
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
import com.garvolia.theclave.patternlist.PatternListAdapter;
import com.garvolia.theclave.patternlist.PatternListViewModel;

public class FragmentPatternListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private PatternListViewModel mViewModel;

    // Dirty Flag
    private long mDirtyFlags = -1L;
    public FragmentPatternListBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 0 observable fields are watched, which is why onFieldChange below has no cases and
        // always reports no change.
        super(_bindingComponent, _root, 0);
        // One tagged view: the RecyclerView at index 0, which is also the layout root.
        final Object[] _bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) _bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(_root);
        // Replaces the starting -1 with 0x2, which lies inside the 0x3 mask, so the first pass
        // sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Ids other than BR.viewModel return false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PatternListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PatternListViewModel ViewModel) {
        // A null view model is allowed and leads to setAdapter(null) on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PatternListViewModel getViewModel() {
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
        // field currentViewModel
        PatternListViewModel currentViewModel = mViewModel;
        // read viewModel.adapter
        PatternListAdapter currentViewModelAdapter = null;
        // The adapter is read once per pass and is not observed. If the view model later returns a
        // different adapter, the list keeps the old one until setViewModel or invalidateAll sets a
        // bit again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (currentViewModel != null) {
                    // read viewModel.adapter
                    currentViewModelAdapter = currentViewModel.getAdapter();
                }
        }
        // Uses the same 0x3 mask as the read above, so currentViewModelAdapter is always the value
        // just read, or null when there is no view model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(currentViewModelAdapter);
        }
    }

    // Getter for the Binding
    @NonNull
    public static FragmentPatternListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static FragmentPatternListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent, honouring attachToRoot.
        return DataBindingUtil.<FragmentPatternListBinding>inflate(layoutInflater, com.garvolia.theclave.R.layout.fragment_pattern_list
                , root, attachToRoot, bindingComponent);
    }
    // Getter for the Binding
    @NonNull
    public static FragmentPatternListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static FragmentPatternListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(com.garvolia.theclave.R.layout.fragment_pattern_list, null, false), bindingComponent);
    }
    // Getter for the Binding
    @NonNull
    public static FragmentPatternListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    // Getter for the Binding
    @NonNull
    public static FragmentPatternListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view gets a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_pattern_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentPatternListBinding(bindingComponent, view);
    }

}
