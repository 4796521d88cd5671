/*
 * Describes a capture request, which is assembled through the nested Builder. The builder collects
 * surfaces, options, a template type, capture callbacks and a tag. build then passes these to the
 * constructor, first wrapping the options with OptionsBundle.from. addImplementationOptions merges
 * another store into the builder's options, adding to multi-value entries instead of replacing
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 采集配置。
 */
public final class CaptureConfig {
    public final TypedStore parameters;
    /**
     * Template type as set on the builder; -1 when none was chosen.
     */
    public final int templateType;
    public final Object tag;

    public CaptureConfig(
            List<DeferrableSurface> surfaces,
            TypedStore parameters,
            int templateType,
            List<BaseRequest> cameraCaptureCallbacks,
            boolean useRepeatingSurface,
            Object tag) {
        this.parameters = parameters;
        this.templateType = templateType;
        Collections.unmodifiableList(cameraCaptureCallbacks);
        this.tag = tag;
    }

    /**
     * 获取参数。
     */
    public TypedStore getParameters() {
        return parameters;
    }

    /**
     * 构造一个可添加更改的 {@link Builder}。
     */
    public static final class Builder {
        /**
         * A set, so adding the same surface twice keeps only one entry; build copies it into a
         * list in the set's iteration order.
         */
        public final Set<DeferrableSurface> surfaces = new HashSet<>();
        public MutableTypedStore options = TypedMap.empty();
        /**
         * -1 marks that no template type has been chosen yet.
         */
        public int templateType = -1;
        public boolean useRepeating = false;
        public List<BaseRequest> cameraCaptureCallbacks = new ArrayList<>();
        public Object tag = null;

        /**
         * 返回此构建器的不可变捕获配置实例。
         */
        public CaptureConfig build() {
            // The surface set is copied into a new ArrayList before construction.
            return new CaptureConfig(
                    new ArrayList<>(surfaces),
                    OptionsBundle.from(options),
                    templateType,
                    cameraCaptureCallbacks,
                    useRepeating,
                    tag);
        }

        /**
         * 向 {@link CaptureConfig} 添加相机捕获回调
         *
         * @param cameraCaptureCallback 相机采集回调 {@link BaseRequest}
         */
        public void addCameraCaptureCallback(BaseRequest cameraCaptureCallback) {
            // Duplicates are found with contains, so by equals; adding a callback that is already
            // present throws IllegalArgumentException and leaves the list as it was.
            if (cameraCaptureCallbacks.contains(cameraCaptureCallback)) {
                throw new IllegalArgumentException("duplicate camera capture callback");
            }
            cameraCaptureCallbacks.add(cameraCaptureCallback);
        }

        /**
         * 向 {@link CaptureConfig} 添加 {@link DeferrableSurface}
         */
        public void addSurface(DeferrableSurface surface) {
            surfaces.add(surface);
        }

        /**
         * 添加实现选项
         *
         * @param config 要添加到此 {@link CaptureConfig} 的配置
         */
        public void addImplementationOptions(TypedStore config) {
            // For each key in config, an existing ItemCollection has the new items appended in
            // place, and any other current value is replaced by the new one.
            for (TypedStore.Key key : config.keys()) {
                // Passing null as the default sends absent keys to the replace branch.
                Object existingValue = options.retrieveOption(key, null);
                Object newValue = config.get(key);
                if (existingValue instanceof ItemCollection) {
                    // 对于多值参数，添加所有值。
                    ItemCollection oldMultiValue = (ItemCollection) existingValue;
                    // When the stored value is multi-value, the incoming value must also be an
                    // ItemCollection, or this cast throws ClassCastException.
                    ItemCollection newMultiValue = (ItemCollection) newValue;
                    oldMultiValue.addItems(newMultiValue.getItems());
                } else {
                    // 只需要在可变配置中放置新值。
                    if (newValue instanceof ItemCollection) {
                        // The incoming collection is cloned rather than stored as is, so later
                        // appends through this builder work on the clone.
                        newValue = ((ItemCollection) newValue).clone();
                    }
                    ((TypedMap) options).optionMap.put(key, newValue);
                }
            }
        }

        /**
         * 设置 tag
         *
         * @param tag capture config tag
         */
        public void setTag(Object tag) {
            this.tag = tag;
        }
    }

    /**
     * Receives use-case settings together with the Builder that is still collecting the capture.
     */
    public interface CaptureCallback {
        void onCaptureCompleted(UseCaseSettings<?> config, Builder captureConfigBuilder);
    }

}
