package unnamed;

import android.view.View;
import android.widget.Toast;

import renrevio.cut.paste.photos.free.CropActivity;

public class EffectsToggleClickListener
        implements android.view.View.OnClickListener {

    final CropActivity activity;

    public EffectsToggleClickListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    @Override
    public void onClick(View view) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity.getApplicationContext(), "EFFECTS", 0).show();
        // 8 is View.GONE and 0 is View.VISIBLE. The layout is captured into EffectBitmaps.source
        // before the strip is shown, so effects start from the current image.
        if (activity.effectScroll.getVisibility() == 8) {
            EffectBitmaps.source = activity.captureLayout();
            activity.effectScroll.setVisibility(0);
            return;
        } else {
            activity.effectScroll.setVisibility(8);
            return;
        }
    }
}
