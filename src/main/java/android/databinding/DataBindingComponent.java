package android.databinding;

/**
 * The app's only binding adapter, onTouchListener in util/Extensions.kt, is static, so the
 * component has no adapter instances to hand out.
 */
public interface DataBindingComponent {
}
