/*
 * Runnable that calls RoomTrackingLiveData.c on the stored live data when kind is 0 and
 * RoomTrackingLiveData.b for every other kind; neither value changes after construction.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRefreshRunnable implements Runnable {
    public final int kind;
    public final RoomTrackingLiveData liveData;

    public LiveDataRefreshRunnable(RoomTrackingLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                RoomTrackingLiveData.c(this.liveData);
                return;
            default:
                RoomTrackingLiveData.b(this.liveData);
                return;
        }
    }
}
