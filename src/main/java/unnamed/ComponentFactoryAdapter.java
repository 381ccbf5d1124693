package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final Object payload;

    public ComponentFactoryAdapter(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Every kind passes the same payload and container. Kinds 0 to 3 pick c, e, d and b, and any
     * other value, negative ones included, picks a.
     */
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return Component.c(this.payload, componentContainer);
            case 1:
                return Component.e(this.payload, componentContainer);
            case 2:
                return Component.d(this.payload, componentContainer);
            case 3:
                return Component.b(this.payload, componentContainer);
            default:
                return Component.a(this.payload, componentContainer);
        }
    }
}
