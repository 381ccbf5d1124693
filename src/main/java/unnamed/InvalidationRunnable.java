/*
 * Runnable that calls MultiInstanceInvalidationClient.b on the stored client when kind is 0 and a
 * for any other kind; both the client and the kind are fixed at construction.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final MultiInstanceInvalidationClient client;
    public final int kind;

    public InvalidationRunnable(MultiInstanceInvalidationClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.b(this.client);
                return;
            default:
                MultiInstanceInvalidationClient.a(this.client);
                return;
        }
    }
}
