/*
 * Shared click handler for five star images that records a 1 to 5 rating in a one-element array,
 * redraws the stars as filled up to that rating and updates a label.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylania.scientific.calculator.math.R;

public final class RatingStarsClickListener implements View.OnClickListener {

    public RatingStarsClickListener(ImageView star1, int[] ratings, ImageView star2,
                                    ImageView star3, ImageView star4, ImageView star5,
                                    TextView feedbackLabel) {
        this.star1 = star1;
        this.ratings = ratings;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.feedbackLabel = feedbackLabel;
    }

    public final ImageView star1;
    /**
     * A one-element holder, so the chosen rating stays visible to anyone else holding the array
     * after onClick returns.
     */
    public final int[] ratings;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView feedbackLabel;

    @Override
    public final void onClick(View view) {
        ImageView first = star1;
        int[] rating = ratings;
        ImageView second = star2;
        ImageView third = star3;
        ImageView fourth = star4;
        ImageView fifth = star5;
        // A click from any view other than the five stars leaves the stored rating unchanged but
        // still redraws from it.
        if (view == first) {
            rating[0] = 1;
        } else if (view == second) {
            rating[0] = 2;
        } else if (view == third) {
            rating[0] = 3;
        } else if (view == fourth) {
            rating[0] = 4;
        } else if (view == fifth) {
            rating[0] = 5;
        }
        // Each star is filled when the rating reaches its position; for a rating of 3 the first
        // three are filled and the last two empty.
        first.setImageResource(rating[0] >= 1 ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        second.setImageResource(rating[0] >= 2 ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        third.setImageResource(rating[0] >= 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        fourth.setImageResource(rating[0] >= 4 ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        fifth.setImageResource(rating[0] >= 5 ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        // A rating of 5 shows Rate Now, 1 to 4 show Give Feedback, and 0 or below leaves the label
        // text as it was.
        if (rating[0] != 5) {
            if (rating[0] > 0) {
                feedbackLabel.setText("Give Feedback");
                return;
            }
            return;
        }
        feedbackLabel.setText("Rate Now");
    }
}
