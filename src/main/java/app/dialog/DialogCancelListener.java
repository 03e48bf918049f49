/*
 * A dialog button listener: the variant chosen at construction picks which screen's static value
 * the click reads, 0 to 7 each naming a screen and any other value falling to the default branch.
 * Every branch ends by cancelling the dialog, so the button behaves the same for all variants.
 */
package app.dialog;

import android.content.DialogInterface;

import com.belsalix.app.Activity.Dashboard;
import com.belsalix.app.Activity.EpisodesAudioActivity;
import com.belsalix.app.Activity.EpisodesSingleVideoDetails;
import com.belsalix.app.Activity.FreeEpisodesAudioActivity;
import com.belsalix.app.Activity.FreeEpisodesSingleVideoDetails;
import com.belsalix.app.Activity.GarbhSanskarActivity;
import com.belsalix.app.Activity.GarbhSanskarPaidActivity;
import com.belsalix.app.Activity.ProfileActivity;
import com.belsalix.app.Activity.UploadChildPhotoVideoActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int variant;

    public DialogCancelListener(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Values outside 0 to 7, including negatives, take the default branch.
        switch(variant) {
            case 0:
                String pregMonth = Dashboard.currentPregMonth;
                // cancel() rather than dismiss() lets any cancel listener on the dialog run before
                // it closes.
                dialog.cancel();
                break;
            case 1:
                int audioFlag = EpisodesAudioActivity.audioFlag;
                dialog.cancel();
                break;
            case 2:
                int videoFlag = EpisodesSingleVideoDetails.zeroValue;
                dialog.cancel();
                break;
            case 3:
                int freeAudioFlag = FreeEpisodesAudioActivity.audioFlag;
                dialog.cancel();
                break;
            case 4:
                int freeVideoFlag = FreeEpisodesSingleVideoDetails.DEFAULT_VALUE;
                dialog.cancel();
                break;
            case 5:
                int sanskarFlag = GarbhSanskarActivity.DEFAULT_FLAG;
                dialog.cancel();
                break;
            case 6:
                int paidSanskarFlag = GarbhSanskarPaidActivity.NO_FLAG;
                dialog.cancel();
                break;
            case 7:
                int profileFlag = ProfileActivity.zeroFlag;
                dialog.cancel();
                break;
            default:
                int uploadFlag = UploadChildPhotoVideoActivity.uploadFlag;
                dialog.cancel();
                break;
        }
    }
}
