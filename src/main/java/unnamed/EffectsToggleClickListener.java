package unnamed;

import android.view.View;
import android.widget.Toast;

import renrevio.cut.paste.photos.free.CropActivity;

public class EffectsToggleClickListener
        implements View.OnClickListener {

    final CropActivity activity;

    public EffectsToggleClickListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity.getApplicationContext(), "EFFECTS", Toast.LENGTH_SHORT).show();
        // The layout is captured into EffectBitmaps.source before the strip is shown, so effects
        // start from the current image.
        if (activity.effectScroll.getVisibility() == View.GONE) {
            EffectBitmaps.source = activity.captureLayout();
            activity.effectScroll.setVisibility(View.VISIBLE);
        } else {
            activity.effectScroll.setVisibility(View.GONE);
        }
    }
}
