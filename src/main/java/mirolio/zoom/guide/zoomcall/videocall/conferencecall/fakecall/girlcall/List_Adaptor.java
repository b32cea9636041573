/*
 * Shows one card per entry of three parallel arrays (image, title and subtitle) and, on tap, tries
 * a GreedyGame interstitial before opening Details_Activity. The category name given at
 * construction and the tapped position both travel as extras, so the detail screen knows which
 * list and which row were chosen. As in the language grid, the intent goes out either when the ad
 * closes or when it fails to load.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

public class List_Adaptor extends RecyclerView.Adapter<List_Adaptor.MyViewHolder> {
    FragmentActivity activity;
    String categoryname;

    /**
     * The arrays are stored as given. drawable decides the item count, so text and text1 need at
     * least as many entries, or binding throws ArrayIndexOutOfBoundsException.
     */
    public List_Adaptor(FragmentActivity activity, int[] drawable, String[] text, String[] text1, String categoryname) {
        this.activity = activity;
        this.drawable = drawable;
        this.text = text;
        this.text1 = text1;
        this.categoryname = categoryname;
    }

    private int[] drawable;
    private String[] text;
    private String[] text1;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title1,title2;
        public ImageView thumbnail;
        public MyViewHolder(View view) {
            super(view);
            title1 = view.findViewById(R.id.title1);
            title2 = view.findViewById(R.id.title2);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.title1.setText(text[position]);
        holder.title2.setText(text1[position]);
        // drawable holds resource ids, resolved through the activity's resources on each bind.
        Drawable thumbnail = activity.getResources().getDrawable(drawable[position]);
        holder.thumbnail.setImageDrawable(thumbnail);

        // Each tap builds its own interstitial on the sdkx_inter2_ads unit. Nothing opens until
        // the load either fails or the shown ad closes.
        holder.itemView.setOnClickListener(v -> {

            GGInterstitialAd interstitialAd = new GGInterstitialAd(activity, Config.sdkx_inter2_ads);
            interstitialAd.setListener(new GGInterstitialEventsListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }

                @Override
                public void onAdLoadFailed(AdRequestErrors e) {
                    // A load failure goes straight to the details so a missing ad does not block
                    // the tap. For example, row 3 sends this adapter's categoryname and position
                    // 3.
                    Intent intent = new Intent(activity, Details_Activity.class);
                    intent.putExtra("categoryname", categoryname);
                    intent.putExtra("position", position);
                    Log.d("poss", String.valueOf(position));
                    activity.startActivity(intent);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(activity, Details_Activity.class);
                    intent.putExtra("categoryname", categoryname);
                    intent.putExtra("position", position);
                    Log.d("poss", String.valueOf(position));
                    activity.startActivity(intent);
                }

                @Override
                public void onAdLeftApplication() {
                }
            });
            interstitialAd.loadAd();

        });
    }

    @Override
    public int getItemCount() {
        // The count comes from drawable alone; see the constructor note on the other two arrays.
        return drawable.length;
    }
}
