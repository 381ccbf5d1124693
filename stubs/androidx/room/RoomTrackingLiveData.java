/*
 * Compile-only stand-in for a class of androidx.room (Room), which is not served here: only the
 * members that unnamed/LiveDataRefreshRunnable names, under the names used there; it does nothing.
 */
package androidx.room;

public class RoomTrackingLiveData {
    public static void b(RoomTrackingLiveData liveData) {
    }

    public static void c(RoomTrackingLiveData liveData) {
    }
}
