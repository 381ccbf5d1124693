/*
 * Static wrappers for platform calls on property mappers, render nodes and the notification
 * manager, each a direct pass-through with fixed arguments.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public abstract class ViewApiHelper {

    public static int mapIconifiedByDefault(PropertyMapper mapper) {
        // The attribute id for iconifiedByDefault and iconPadding is an app resource number, while
        // imeOptions and maxWidth use framework attributes; each map call returns the id the
        // mapper assigns.
        return mapper.mapBoolean("iconifiedByDefault", 2130969260);
    }

    public static int mapIconPadding(PropertyMapper mapper) {
        return mapper.mapInt("iconPadding", 2130969254);
    }

    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }

    public static void setGmsNotificationDelegate(NotificationManager mgr) {
        mgr.setNotificationDelegate("com.google.android.gms");
    }

    public static void offsetNodeVertically(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }

    /**
     * Returns whether the render node's overlapping-rendering value changed, so false means it was
     * already true.
     */
    public static boolean enableOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }

    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static void clearNotificationDelegate(NotificationManager mgr) {
        mgr.setNotificationDelegate(null);
    }

    public static void offsetNodeHorizontally(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static int mapMaxWidth(PropertyMapper mapper) {
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }
}
