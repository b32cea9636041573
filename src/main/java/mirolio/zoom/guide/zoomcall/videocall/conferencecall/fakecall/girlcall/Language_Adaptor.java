/*
 * Binds the language labels to a grid and, on each tap, tries a GreedyGame interstitial before
 * opening List_Activity with the tapped index. The same intent is sent whether the ad loads and is
 * later closed or fails to load. So the next screen opens either after the ad closes or right
 * after the load fails.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

public class Language_Adaptor extends RecyclerView.Adapter<Language_Adaptor.MyViewHolder> {
    FragmentActivity activity;

    /**
     * Keeps the caller's array itself, not a copy, so its length sets the item count and its order
     * sets the positions sent on.
     */
    public Language_Adaptor(FragmentActivity activity,String[] lang) {
        this.activity = activity;
        this.langcat = lang;
    }


    private String[] langcat;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textview;

        public MyViewHolder(View view) {
            super(view);
            textview = view.findViewById(R.id.textview);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.textview.setText(langcat[position]);


        // A fresh interstitial is built on every tap with the sdkx_inter1_ads unit. The position
        // is captured at bind time, so tapping Arabic sends 2. Nothing opens until the load
        // resolves.
        holder.itemView.setOnClickListener(v -> {

            GGInterstitialAd interstitialAd = new GGInterstitialAd(activity, Config.sdkx_inter1_ads);
            interstitialAd.setListener(new GGInterstitialEventsListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }

                @Override
                public void onAdLoadFailed(AdRequestErrors e) {
                    // The failure branch sends the same extra as the close branch, so the tap
                    // still reaches the list when no ad is served.
                    Intent intent = new Intent(activity, List_Activity.class);
                    intent.putExtra("position", position);
                    Log.d("poss", String.valueOf(position));
                    activity.startActivity(intent);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    // Closing the shown ad is the other route to the list, carrying the index
                    // under the key position.
                    Intent intent = new Intent(activity, List_Activity.class);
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

    private void loadIntersitialAd_GG() {
    }

    @Override
    public int getItemCount() {
        return langcat.length;
    }
}
