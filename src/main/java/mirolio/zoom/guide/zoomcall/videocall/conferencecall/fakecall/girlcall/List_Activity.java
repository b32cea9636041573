/*
 * Builds a list screen of Zoom guide topics in one of nine languages and places ads around it.
 * onCreate reads the "position" extra and picks the matching pair of title arrays. It passes that
 * pair, the shared drawable array and Config.catname[pos] to a List_Adaptor, which is shown in a
 * one-column RecyclerView. Before that it may show the interstitial held by Start_Activity and
 * starts two AdMob native loads; if a load fails, its handler switches on ggnative or ggbanner. It
 * also reveals the earn3 button, when enabled, which opens Config.qurekalink in a browser. The ad
 * helper methods depend on ggAdview and ggAdview1 having been bound in onCreate before any load
 * failure can call them.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

public class List_Activity extends AppCompatActivity {
    /**
     * Hidden by default and made visible only when Config.qurekashow contains "yes".
     */
    ImageView earn3;
    RecyclerView recyclerView;
    /**
     * Starts empty and is replaced with Config.catname[pos] only when pos matches one of the nine
     * branches in onCreate.
     */
    String categoryname = "";
    /**
     * Taken from the launching Intent's "position" extra, and 0 when the extra is absent; it
     * selects both the language arrays and the Config.catname entry.
     */
    int pos;


    /**
     * Fourteen images, one per list row; every title array below also has fourteen entries, so
     * index i refers to the same row in the drawable array and in both arrays of the chosen pair.
     */
    int[] drawable = { R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4, R.drawable.cat5, R.drawable.cat6,
            R.drawable.cat7, R.drawable.cat8, R.drawable.cat9,R.drawable.cat10,R.drawable.cat11, R.drawable.cat12,R.drawable.cat13,R.drawable.cat14};

    /**
     * German titles for the even rows 0, 2 … 12; the odd rows hold "" and take their title from
     * gercat1, so each index has text in exactly one array of the pair, the same layout every
     * language pair below follows.
     */
    String[] gercat = { "Was ist Zoom?","","Einrichten einer Zoom-Besprechung","","Aufzeichnen von Zoom-Meetings" ,"",
            "So nehmen Sie an einer Besprechung teil","","Videoeinstellungen","","Wer nimmt an der Besprechung teil?", "",
            "Fazit","" };

    /**
     * Complement of gercat: "" at even indexes and titles at the odd indexes 1 through 13.
     */
    String[] gercat1 = { "","Erste Schritte mit Zoom","","So nehmen Sie an einem Zoom-Meeting teil","","So planen Sie Besprechungen","",
            "Zusätzliche Zoomfunktionen",  "","Audioeinstellungen",  "","Erstellen Sie wiederkehrende Besprechungen",
            "","Sammeln Sie Informationen von Teilnehmern"};

    /**
     * English pair used when pos is 1; row 0 reads "What Is Zoom ?" from here while engcat1[0] is
     * "", and row 1 reads "How To Get Started With Zoom" from engcat1[1] while engcat[1] is "".
     */
    String[] engcat = { "What Is Zoom ?","","How To Set Up A Zoom Meeting","","How To Record Zoom Meetings" ,"",
            "How to Join a Meeting","","Video Settings","","Who Attends Meeting ?", "",
            "Conclusion","" };

    String[] engcat1 = { "", "How To Get Started With Zoom","","How To Join A Zoom Meeting","","How To Schedule Meetings","",
            "Additional Features Of Zoom","","Audio Settings","", "Create Recurring Meetings",
            "","Collect Information From Attendees"};

    /**
     * Arabic pair used when pos is 2; several entries begin with a space, which is passed to the
     * adapter unchanged.
     */
    String[] aracat = { "ا هو التكبير؟","","كيفية إعداد اجتماع التكبير", "","كيفية تسجيل اجتماعات التكبير","","كيفية الانضمام إلى اجتماع","",
            " إعدادات الفيديو","",
            " من يحضر الاجتماع؟", "",
            " الخلاصة","" };

    String[] aracat1 = { "","كيف تبدأ مع التكبير","","كيفية الانضمام إلى اجتماع Zoom",  "" ," كيفية جدولة الاجتماعات",  ""," ميزات إضافية للتكبير",
            ""," إعدادات الصوت",""," إنشاء اجتماعات متكررة", "",
            "جمع المعلومات من الحضور"};

    /**
     * French pair used when pos is 3.
     */
    String[] frecat = { "Qu'est-ce que le zoom?","","Comment configurer une réunion Zoom", "","Comment enregistrer des réunions Zoom","","Comment rejoindre une réunion","",
            "Paramètres vidéo","",
            "Qui assiste à la réunion?", "",
            "Conclusion","" };

    String[] frecat1 = { "","Comment démarrer avec Zoom","","Comment rejoindre une réunion Zoom",  "" ,"Comment planifier des réunions",  "","Caractéristiques supplémentaires du zoom",
            "","Paramètres audio","","Créer des réunions périodiques", "",
            "Recueillir des informations auprès des participants"};

    /**
     * Japanese pair used when pos is 4.
     */
    String[] japcat = { "ズームとは何ですか？","","ズーム会議を設定する方法", "","ズーム会議を記録する方法","","会議に参加する方法","",
            "ビデオ設定","",
            "誰が会議に出席しますか？", "",
            "結論","" };

    String[] japcat1 = { "","ズームの開始方法","","ズーム会議に参加する方法",  "" ,"会議のスケジュール方法",  "","ズームの追加機能",
            "","オーディオ設定","", "定期的な会議を作成する", "",
            "参加者から情報を収集する"};

    /**
     * Hindi pair used when pos is 5, written as Unicode escapes but laid out with titles at even
     * indexes here and at odd indexes in hincat1.
     */
    String[] hincat = { "\u091c\u093c\u0942\u092e \u0915\u094d\u092f\u093e \u0939\u0948?","",
            "\u091c\u093c\u0942\u092e \u092e\u0940\u091f\u093f\u0902\u0917 \u0915\u0948\u0938\u0947 \u0938\u0947\u091f \u0915\u0930\u0947\u0902", "",
            "\u0930\u093f\u0915\u0949\u0930\u094d\u0921 \u091c\u093c\u0942\u092e \u092e\u0940\u091f\u093f\u0902\u0917 \u0915\u0948\u0938\u0947 \u0915\u0930\u0947\u0902", "",
            "\u0915\u0948\u0938\u0947 \u090f\u0915 \u092c\u0948\u0920\u0915 \u092e\u0947\u0902 \u0936\u093e\u092e\u093f\u0932 \u0939\u094b\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f",  "",
            "\u0935\u0940\u0921\u093f\u092f\u094b \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u0938",  "",
            "\u0915\u094c\u0928 \u092c\u0948\u0920\u0915 \u092e\u0947\u0902 \u092d\u093e\u0917 \u0932\u0947\u0924\u093e \u0939\u0948?","",
            "\u0928\u093f\u0937\u094d\u0915\u0930\u094d\u0937","" };

    String[] hincat1 = { "", "\u091c\u093c\u0942\u092e \u0938\u0947 \u0915\u0948\u0938\u0947 \u0936\u0941\u0930\u0942 \u0915\u0930\u0947\u0902" , "",
            "\u090f\u0915 \u091c\u093c\u0942\u092e \u092e\u0940\u091f\u093f\u0902\u0917 \u092e\u0947\u0902 \u0936\u093e\u092e\u093f\u0932 \u0939\u094b\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u0948\u0938\u0947", "",
            "\u092c\u0948\u0920\u0915 \u0915\u0940 \u0905\u0928\u0941\u0938\u0942\u091a\u0940 \u0915\u0948\u0938\u0947 \u0915\u0930\u0947\u0902", "",
            "\u091c\u0942\u092e \u0915\u0940 \u0905\u0924\u093f\u0930\u093f\u0915\u094d\u0924 \u0935\u093f\u0936\u0947\u0937\u0924\u093e\u090f\u0902" , "",
            "\u0911\u0921\u093f\u092f\u094b \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u0938", "",
            "\u0906\u0935\u0930\u094d\u0924\u0940 \u092c\u0948\u0920\u0915\u0947\u0902 \u092c\u0928\u093e\u090f\u0901" , "",
            "\u0909\u092a\u0938\u094d\u0925\u093f\u0924 \u0932\u094b\u0917\u094b\u0902 \u0938\u0947 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u090f\u0915\u0924\u094d\u0930 \u0915\u0930\u0947\u0902" };

    /**
     * Spanish pair used when pos is 6.
     */
    String[] spacat = { "¿Qué es Zoom?","","Cómo configurar una reunión de Zoom","","Cómo grabar reuniones de Zoom",
            "","Cómo unirse a una reunión","",
            "Configuración de video",  "",
            "¿Quién asiste a la reunión?", "",
            "Conclusión","" };

    String[] spacat1 = { "", "Cómo empezar con Zoom", "","Cómo unirse a una reunión de Zoom", "",
            "Cómo programar reuniones", "", "Características adicionales del zoom",  ""
            ,"Configuración de audio",  "", "Crear reuniones periódicas", "",
            "Recopilar información de los asistentes"};
    /**
     * Russian pair used when pos is 7.
     */
    String[] ruscat = { "Что такое Zoom?","","Как организовать собрание Zoom", "","Как записывать собрания Zoom" ,"",
            "Как присоединиться к собранию","","Настройки видео",
            "","Кто посещает собрание?", "","Заключение","" };

    String[]  ruscat1 = {"", "Как начать работу с Zoom", "", "Как присоединиться к конференции Zoom", "",
            "Как планировать встречи", "", "Дополнительные возможности Zoom",  "",
            "Настройки звука", "", "Создание повторяющихся встреч", "",
            "Сбор информации от участников"};
    /**
     * Korean pair used when pos is 8.
     */
    String[] korcat = { "Zoom이란 무엇입니까?","","Zoom 회의 설정 방법", "", "Zoom 회의 녹화 방법", "",
            "회의 참여 방법", "", "비디오 설정",  "",
            "누가 회의에 참석합니까?", "","결론","" };

    String[] korcat1 = { "", "Zoom 시작 방법", "","Zoom 회의에 참여하는 방법", "",
            "회의 예약 방법", "", "Zoom의 추가 기능", "", "오디오 설정",  "",
            "되풀이 모임 만들기", "", "참석자로부터 정보 수집"};
    /**
     * Fallback ad views, hidden at start; ggnative shows ggAdview1 when the first native load
     * fails, and ggbanner shows ggAdview when the second one fails.
     */
    GGAdview ggAdview, ggAdview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, since those lookups search this layout.
        setContentView(R.layout.activity_list);
        ggAdview = findViewById(R.id.ggAdView);
        ggAdview1 = findViewById(R.id.ggAdView1);
        // Both fallback views stay hidden unless an AdMob native load reports failure.
        ggAdview.setVisibility(View.GONE);
        ggAdview1.setVisibility(View.GONE);

        long currTime = System.currentTimeMillis();

        long lastAdTime = Config.getDefaults(Config.SetKey,this);

        // The elapsed time is compared directly with the parsed Config.admob_time, so both must
        // use the same unit; with admob_time "30000" and a stored time 40000 ms in the past, 40000
        // >= 30000 and the interstitial shows. parseInt throws NumberFormatException if admob_time
        // is not an integer string.
        if ((currTime - lastAdTime) >= Integer.parseInt(Config.admob_time))
        {
            Start_Activity.mInterstitialAd.show();
        }
        // The "first_time" preferences file records whether this screen has run before; getBoolean
        // defaults to true when the key is absent, which marks the first run.
        SharedPreferences preferences = getSharedPreferences("first_time", MODE_PRIVATE);

        if (preferences.getBoolean("firstTime", true)){

            //set firsttime to false, if it's false, the app won't get in
            SharedPreferences.Editor editor = preferences.edit();
            // apply updates the in-memory value at once and writes to disk in the background, so
            // later launches read false and skip this block.
            editor.putBoolean("firstTime", false);
            editor.apply();

            Start_Activity.mInterstitialAd.show();
        }


        // The completion listener is empty, and the loads below are started without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        final TemplateView template = findViewById(R.id.my_template);
        // Kept hidden until an ad arrives, so the layout has no empty slot when nothing loads.
        template.setVisibility(View.GONE);
        AdLoader adLoader = new AdLoader.Builder(List_Activity.this, Config.admob_native_ads)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The visibility check lets only the first delivered ad fill the template;
                        // any later delivery to this listener finds it visible and is ignored.
                        if (template.getVisibility() == View.GONE) {
                            template.setVisibility(View.VISIBLE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // On failure, this first slot's place is taken by ggAdview1 through
                        // ggnative.
                        ggnative();
                    }
                })
                .build();

        // loadAd returns at once; the outcome arrives later through the listeners attached above.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Second native slot, built like the first with the same Config.admob_native_ads unit; its
        // failure falls back to ggbanner instead.
        final TemplateView template1 = findViewById(R.id.my_template1);
        template1.setVisibility(View.GONE);
        AdLoader adLoader1 = new AdLoader.Builder(List_Activity.this, Config.admob_native_ads)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        if (template1.getVisibility() == View.GONE) {
                            template1.setVisibility(View.VISIBLE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            template1.setStyles(styles);
                            template1.setNativeAd(unifiedNativeAd);
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        ggbanner();
                    }
                })
                .build();

        adLoader1.loadAd(new AdRequest.Builder().build());

        recyclerView = findViewById(R.id.recycle);
        Intent intent = getIntent();
        // Defaults to 0, so a launch without the extra shows the German list.
        pos = intent.getIntExtra("position", 0);

        earn3 = findViewById(R.id.earn3);
        earn3.setVisibility(View.GONE);

        // contains is a substring test, so any value that includes "yes", such as "yes1", enables
        // the button.
        if (Config.qurekashow.contains("yes"))
        {
            earn3.setVisibility(View.VISIBLE);
            earn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens Config.qurekalink with ACTION_VIEW; Uri.parse does not check that the
                    // string is a well-formed link.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.qurekalink));

                    // NEW_TASK starts the browser in its own task rather than on top of this
                    // activity's stack.
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Limits resolution to the "com.android.chrome" package; if no activity there
                    // handles the intent, startActivity throws ActivityNotFoundException and the
                    // catch below runs.
                    sendIntent.setPackage("com.android.chrome");

                    try{

                        Log.d("TAG", "onClick: inTryBrowser");
                        startActivity(sendIntent);
                    }
                    catch (ActivityNotFoundException ex){
                        Log.e("TAG", "onClick: in inCatchBrowser", ex);
                        // Chrome browser presumably not installed so allow user to choose instead
                        sendIntent.setPackage(null);
                        // Clearing the package lets the chooser list every installed app that can
                        // view the link.
                        startActivity(Intent.createChooser(sendIntent, "Select Browser"));
                    }
                }
            });


        }



        // The branches differ only in the title pair passed. A pos outside 0 to 8 matches none of
        // them, so the RecyclerView gets no layout manager or adapter and nothing is listed.
        // Config.catname needs an entry at each index 0 to 8, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        if (pos == 0) {
            categoryname = Config.catname[pos];
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, gercat,gercat1, categoryname);
            // One span laid out vertically gives a single scrolling column.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            // DefaultItemAnimator animates rows when the adapter reports item changes.
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        } else if (pos == 1) {
            categoryname = Config.catname[pos];
            // English branch: pos 1 gives categoryname Config.catname[1] together with engcat and
            // engcat1.
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, engcat, engcat1,categoryname);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        } else if (pos == 2) {
            categoryname = Config.catname[pos];
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, aracat, aracat1,categoryname);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        } else if (pos == 3) {
            categoryname = Config.catname[pos];
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, frecat, frecat1,categoryname);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        } else if (pos == 4) {
            categoryname = Config.catname[pos];
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, japcat, japcat1,categoryname);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        } else if (pos == 5) {
            categoryname = Config.catname[pos];
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, hincat, hincat1,categoryname);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        } else if (pos == 6) {
            categoryname = Config.catname[pos];
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, spacat, spacat1,categoryname);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        } else if (pos == 7) {
            categoryname = Config.catname[pos];
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, ruscat, ruscat1,categoryname);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        } else if (pos == 8) {
            categoryname = Config.catname[pos];
            List_Adaptor listAdaptor = new List_Adaptor(List_Activity.this, drawable, korcat, korcat1,categoryname);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(listAdaptor);
        }
    }


    /**
     * Calls onBackPressed so that a click on a view follows the same path as the system back
     * action.
     */
    public void back(View view) {
        onBackPressed();
    }




    /**
     * Shows ggAdview and loads Config.sdkx_banner2_ads into it; it is reached only from the second
     * native loader's failure handler. Every callback is empty, so the view stays visible whether
     * the load succeeds or fails.
     */
    void ggbanner()
    {
        ggAdview.setVisibility(View.VISIBLE);
        ggAdview.setUnitId(Config.sdkx_banner2_ads);
        // The callback object must implement all five methods of AdLoadCallback, even though none
        // of them acts here.
        ggAdview.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFailed(AdRequestErrors error) {

            }

            @Override
            public void onUiiOpened() {

            }

            @Override
            public void onReadyForRefresh() {

            }

            @Override
            public void onUiiClosed() {

            }

        });
    }


    /**
     * Shows ggAdview1 and loads Config.sdkx_native2_ads into it; it is reached only from the first
     * native loader's failure handler. As in ggbanner, the callbacks are empty and the view stays
     * visible after any outcome.
     */
    void ggnative()
    {
        ggAdview1.setVisibility(View.VISIBLE);
        ggAdview1.setUnitId(Config.sdkx_native2_ads);
        // No callback hides ggAdview1 again, so a failed load leaves it visible in the layout.
        ggAdview1.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdLoadFailed(AdRequestErrors error) {

            }

            @Override
            public void onUiiOpened() {

            }

            @Override
            public void onReadyForRefresh() {

            }

            @Override
            public void onUiiClosed() {

            }

        });
    }
}
