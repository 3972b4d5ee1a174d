package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for the lifecycle library's ViewModelLazy: on first use, takes the view model of the
 * class from the store, or makes it with the factory and keeps it there.
 */
public final class ViewModelLazy implements Lazy {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public final Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            Class modelClass = JvmClassMappingKt.getJavaClass(viewModelClass);
            // A local or anonymous class has no canonical name, so its key ends in null here. The
            // library's provider rejects such classes with an exception.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            ViewModel viewModel = store.map.get(key);
            if (!modelClass.isInstance(viewModel)) {
                viewModel = ((ViewModelProvider.Factory) factoryProducer.invoke()).create(modelClass, extrasProducer.invoke());
                store.map.put(key, viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }

    @Override
    public final boolean isInitialized() {
        return cached != null;
    }
}
