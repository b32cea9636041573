/*
 * A static initialiser fills three int arrays, each sized to one enum's value count. A switch over
 * that enum can then index the array by ordinal and branch on the stored label. Any slot left
 * unset stays 0, which matches no case label.
 */
package a.a.b.d;

import com.greedygame.core.adview.modals.RefreshPolicy;
import com.greedygame.mystique2.models.MediationType;

// Lookup tables that map enum values to switch case labels.
public final class b {
    public static final int[] $SwitchMap$a$a$b$d$p$a_2 = new int[a.a.b.d.p.a_2.values().length];
    public static final int[] $SwitchMap$com$greedygame$mystique2$models$MediationType;
    public static final int[] $SwitchMap$com$greedygame$core$adview$modals$RefreshPolicy;

    static {
        // The a_2 table is filled by fixed index rather than by ordinal() lookup, so indices 0 and
        // 5 keep label 0. For example, ordinal 4 selects case 1 and ordinal 9 selects case 8.
        $SwitchMap$a$a$b$d$p$a_2[4] = 1;
        $SwitchMap$a$a$b$d$p$a_2[8] = 2;
        $SwitchMap$a$a$b$d$p$a_2[2] = 3;
        $SwitchMap$a$a$b$d$p$a_2[3] = 4;
        $SwitchMap$a$a$b$d$p$a_2[7] = 5;
        $SwitchMap$a$a$b$d$p$a_2[6] = 6;
        $SwitchMap$a$a$b$d$p$a_2[1] = 7;
        $SwitchMap$a$a$b$d$p$a_2[9] = 8;

        // These labels are keyed through ordinal(), so each label stays with its named constant
        // wherever that constant sits in the enum.
        $SwitchMap$com$greedygame$mystique2$models$MediationType = new int[MediationType.values().length];
        $SwitchMap$com$greedygame$mystique2$models$MediationType[MediationType.S2S.ordinal()] = 1;
        $SwitchMap$com$greedygame$mystique2$models$MediationType[MediationType.MOPUB.ordinal()] = 2;
        $SwitchMap$com$greedygame$mystique2$models$MediationType[MediationType.FACEBOOK.ordinal()] = 3;
        $SwitchMap$com$greedygame$mystique2$models$MediationType[MediationType.ADMOB.ordinal()] = 4;

        $SwitchMap$com$greedygame$core$adview$modals$RefreshPolicy = new int[RefreshPolicy.values().length];
        // Labels go to the first two RefreshPolicy ordinals.
        $SwitchMap$com$greedygame$core$adview$modals$RefreshPolicy[0] = 1;
        $SwitchMap$com$greedygame$core$adview$modals$RefreshPolicy[1] = 2;
    }
}
