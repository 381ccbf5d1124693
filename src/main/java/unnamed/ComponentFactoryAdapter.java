package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final Object payload;

    public ComponentFactoryAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Every kind passes the same payload and container. Kinds 0 to 3 named c, e, d and b, and any
     * other value a: private lambdas of Component that each hand back the payload, as the factory of
     * a value component does.
     */
    public final Object create(ComponentContainer componentContainer) {
        return Component.of(this.payload, Object.class).getFactory().create(componentContainer);
    }
}
