package android.databinding;

/**
 * Maps each bound layout, by layout id or by its root tag, to its binding class; DataBindingUtil
 * asks it for every inflate and bind.
 */
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case com.garvolia.theclave.R.layout.activity_enter_tempo:
                    return com.garvolia.theclave.databinding.ActivityEnterTempoBinding.bind(view, bindingComponent);
                case com.garvolia.theclave.R.layout.activity_main:
                    return com.garvolia.theclave.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.garvolia.theclave.R.layout.fragment_pattern_list:
                    return com.garvolia.theclave.databinding.FragmentPatternListBinding.bind(view, bindingComponent);
                case com.garvolia.theclave.R.layout.pattern_list_item:
                    return com.garvolia.theclave.databinding.PatternListItemBinding.bind(view, bindingComponent);
        }
        return null;
    }
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // No bound layout has a merge root, so no layout binds several root views.
        switch(layoutId) {
        }
        return null;
    }
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switches on the tag's hash first; equals() then rules out a colliding tag.
        final int code = tag.hashCode();
        switch(code) {
            case -1561185030: {
                if(tag.equals("layout/activity_enter_tempo_0")) {
                    return com.garvolia.theclave.R.layout.activity_enter_tempo;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.garvolia.theclave.R.layout.activity_main;
                }
                break;
            }
            case -196512184: {
                if(tag.equals("layout/fragment_pattern_list_0")) {
                    return com.garvolia.theclave.R.layout.fragment_pattern_list;
                }
                break;
            }
            case -2141283279: {
                if(tag.equals("layout/pattern_list_item_0")) {
                    return com.garvolia.theclave.R.layout.pattern_list_item;
                }
                break;
            }
        }
        return 0;
    }
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    private static class InnerBrLookup {
        // Indexed by the BR constants, so the order follows BR's numbering.
        static String[] sKeys = new String[]{
            "_all"
            ,"claveTypeface"
            ,"onTouchListener"
            ,"patternTypeface"
            ,"viewModel"};
    }
}
