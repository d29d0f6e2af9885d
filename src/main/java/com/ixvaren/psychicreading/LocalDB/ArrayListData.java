/*
 * Supplies the app's fixed in-memory catalogues as newly built lists of TarotCardModel. These are
 * a 22-card deck, thirteen reading menu entries, tab label lists for the daily, weekly, monthly
 * and yearly views, and twelve zodiac sign entries. Methods that take a Context resolve their text
 * through its Resources on every call, so each call returns new objects and nothing is cached or
 * shared between calls. Only masterTarotDataget calls other methods here: it builds the full deck
 * with masterTarotData, passes it through shuffle and returns one random card. The label-list
 * methods need no Context because their text is written in as literals.
 */
package com.ixvaren.psychicreading.LocalDB;

import android.content.Context;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.DailyHoroscopeActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.TarotReading.ThinkingActivity;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

/**
 * Holds only static methods and no fields, so callers use it without an instance and nothing
 * carries over from one call to the next.
 */
public class ArrayListData {
    /**
     * Returns one card picked at random from a newly built deck. The context must be non-null
     * because masterTarotData dereferences it for every card, and a null would end in a
     * NullPointerException before any card is picked.
     */
    public static TarotCardModel masterTarotDataget(Context mContext) {
        // Rebuilds the whole deck on each draw. With 22 cards and 13 resource strings apiece, that
        // is 286 getString lookups per call, so code that draws repeatedly pays this cost every
        // time rather than reusing a deck.
        ArrayList<TarotCardModel> all_data = shuffle(masterTarotData(mContext));
        // A new Random is made per call with no fixed seed, so a draw cannot be replayed by
        // reusing a seed.
        Random random = new Random();
        // nextInt(n) returns a value from 0 to n-1. With 22 cards the index falls in 0..21 and
        // always lands inside the list, and the two "+ 0" terms leave it unchanged. An empty list
        // would make nextInt throw IllegalArgumentException, but the deck built here always has
        // entries.
        return all_data.get(random.nextInt(all_data.size() + 0) + 0);
    }

    /**
     * Returns a new list holding the input's distinct elements in random order. The caller's list
     * is only read, never reordered or changed.
     */
    private static ArrayList<TarotCardModel> shuffle(ArrayList<TarotCardModel> masterTarotData) {
        // Which cards count as duplicates depends on TarotCardModel's equals and hashCode. If
        // those are not overridden, each constructed card is a separate object and all 22 survive.
        // Sizing the set to the input only reduces rehashing during addAll.
        HashSet<TarotCardModel> uniqueValues = new HashSet<TarotCardModel>(masterTarotData.size());
        uniqueValues.addAll(masterTarotData);
        // Copying the set back into a list gives the index access that the caller's get(int)
        // needs. A HashSet iterates in no defined order, which is why an explicit shuffle follows
        // rather than relying on that order.
        ArrayList<TarotCardModel> shuffled = new ArrayList<TarotCardModel>(uniqueValues.size());
        shuffled.addAll(uniqueValues);
        // Collections.shuffle with its default random source reorders the list in place, so any
        // permutation of the copied cards can come out.
        Collections.shuffle(shuffled);
        // The result is a fresh ArrayList, separate from both the set and the input list.
        return shuffled;
    }

    /**
     * Builds the 22 tarot cards in a fixed order: index 0 is The Fool and index 21 is The Hermit.
     * Each card gets a display name, two drawable ids, an int and 13 localized strings. The
     * strings sit in the same positions for every card: daily text, three-card text, yes, no,
     * daily love, love reading, daily career, career reading, daily finance, money, luck, study
     * and spiritual. All 13 are Strings, so swapping two compiles without error; a new card must
     * follow this order exactly.
     */
    public static ArrayList<TarotCardModel> masterTarotData(Context mContext) {
        ArrayList<TarotCardModel> all_data = new ArrayList<>();

        // Index 0. The int here is 11, the top of a run that falls by one per card down to 0 at
        // The Hanged Man.
        all_data.add(new TarotCardModel("The Fool",
                R.drawable.ic_the_fool,
                R.drawable.ic_curve_card_image,
                11,
                mContext.getResources().getString(R.string.daily_tarot_The_Fool),
                mContext.getResources().getString(R.string.ThreeCardthefool),
                mContext.getResources().getString(R.string.daily_yes_The_Fool),
                mContext.getResources().getString(R.string.daily_no_The_Fool),
                mContext.getResources().getString(R.string.daily_love_The_Fool),
                mContext.getResources().getString(R.string.Lovetarotthefool),
                mContext.getResources().getString(R.string.daily_career_The_Fool),
                mContext.getResources().getString(R.string.Careertarotthefool),
                mContext.getResources().getString(R.string.daily_finance_The_Fool),
                mContext.getResources().getString(R.string.Moneytarotthefool),
                mContext.getResources().getString(R.string.Lucktarotthefool),
                mContext.getResources().getString(R.string.Studytarotthefool),
                mContext.getResources().getString(R.string.Spiritualtarotthefool)

        ));
        // Index 1, int 10. Its reading keys spell the name differently from its daily_ keys, so
        // each key has to be copied exactly rather than derived from the title.
        all_data.add(new TarotCardModel("The Magician",
                R.drawable.ic_the_magician,
                R.drawable.ic_curve_card_image,
                10,
                mContext.getResources().getString(R.string.daily_tarot_The_Magician),
                mContext.getResources().getString(R.string.ThreeCardthemagicain),
                mContext.getResources().getString(R.string.daily_yes_The_Magician),
                mContext.getResources().getString(R.string.daily_no_The_Magician),
                mContext.getResources().getString(R.string.daily_love_The_Magician),
                mContext.getResources().getString(R.string.Lovetarottemagician),
                mContext.getResources().getString(R.string.daily_career_The_Magician),
                mContext.getResources().getString(R.string.Careertarottemagician),
                mContext.getResources().getString(R.string.daily_finance_The_Magician),
                mContext.getResources().getString(R.string.Moneytarottemagician),
                mContext.getResources().getString(R.string.Lucktarottemagician),
                mContext.getResources().getString(R.string.Studytarottemagician),
                mContext.getResources().getString(R.string.Spiritualtarottemagician)
        ));
        // Index 2, int 9. The daily_ keys use mixed case, while the three-card and reading keys
        // are all lower case.
        all_data.add(new TarotCardModel("The High Pristess",
                R.drawable.ic_thehighpriestess,
                R.drawable.ic_curve_card_image,
                9,
                mContext.getResources().getString(R.string.daily_tarot_The_high_priestess),
                mContext.getResources().getString(R.string.ThreeCardthehighpriestess),
                mContext.getResources().getString(R.string.daily_yes_The_high_priestess),
                mContext.getResources().getString(R.string.daily_no_The_high_priestess),
                mContext.getResources().getString(R.string.daily_love_The_high_priestess),
                mContext.getResources().getString(R.string.Lovetarotthehighpriestess),
                mContext.getResources().getString(R.string.daily_career_The_high_priestess),
                mContext.getResources().getString(R.string.Careertarotthehighpriestess),
                mContext.getResources().getString(R.string.daily_finance_The_high_priestess),
                mContext.getResources().getString(R.string.Moneytarotthehighpriestess),
                mContext.getResources().getString(R.string.Lucktarotthehighpriestess),
                mContext.getResources().getString(R.string.Studytarotthehighpriestess),
                mContext.getResources().getString(R.string.Spiritualtarotthehighpriestess)
        ));
        // Index 3, int 8. The int shares a line with the card-back drawable, but it is still the
        // fourth argument like on every other card.
        all_data.add(new TarotCardModel("The Empress",
                R.drawable.ic_thetheempres,
                R.drawable.ic_curve_card_image, 8,
                mContext.getResources().getString(R.string.daily_tarot_The_Empress),
                mContext.getResources().getString(R.string.ThreeCardtheTheEmpres),
                mContext.getResources().getString(R.string.daily_yes_The_Empress),
                mContext.getResources().getString(R.string.daily_no_The_Empress),

                mContext.getResources().getString(R.string.daily_love_The_Empress),
                mContext.getResources().getString(R.string.Lovetarotthetheempres),
                mContext.getResources().getString(R.string.daily_career_The_Empress),
                mContext.getResources().getString(R.string.CareertarottheTheEmpres),
                mContext.getResources().getString(R.string.daily_finance_The_Empress),
                mContext.getResources().getString(R.string.MoneytarottheTheEmpres),
                mContext.getResources().getString(R.string.LucktarottheTheEmpres),
                mContext.getResources().getString(R.string.StudytarottheTheEmpres),
                mContext.getResources().getString(R.string.SpiritualtarottheTheEmpres)
        ));
        // Index 4, int 7. The three-card and career keys capitalise the name, while the love,
        // money, luck, study and spiritual keys do not.
        all_data.add(new TarotCardModel("The Emperor",
                R.drawable.ic_theemperor,
                R.drawable.ic_curve_card_image,
                7,
                mContext.getResources().getString(R.string.daily_tarot_The_Emperor),
                mContext.getResources().getString(R.string.ThreeCardTheEmperor),
                mContext.getResources().getString(R.string.daily_yes_The_Emperor),
                mContext.getResources().getString(R.string.daily_no_The_Emperor),
                mContext.getResources().getString(R.string.daily_love_The_Emperor),
                mContext.getResources().getString(R.string.Lovetarottheemperor),
                mContext.getResources().getString(R.string.daily_career_The_Emperor),
                mContext.getResources().getString(R.string.CareertarotTheEmperor),
                mContext.getResources().getString(R.string.daily_finance_The_Emperor),
                mContext.getResources().getString(R.string.Moneytarottheemperor),
                mContext.getResources().getString(R.string.Lucktarottheemperor),
                mContext.getResources().getString(R.string.Studytarottheemperor),
                mContext.getResources().getString(R.string.Spiritualtarottheemperor)
        ));
        // Index 5, int 6. The drawable id and the Love reading key spell the name with a doubled
        // letter, unlike the card's other keys.
        all_data.add(new TarotCardModel("The Hierophant",
                R.drawable.ic_theehierophant,
                R.drawable.ic_curve_card_image,
                6,
                mContext.getResources().getString(R.string.daily_tarot_The_Hierophant),
                mContext.getResources().getString(R.string.ThreeCardTheHierophant),
                mContext.getResources().getString(R.string.daily_yes_The_Hierophant),
                mContext.getResources().getString(R.string.daily_no_The_Hierophant),
                mContext.getResources().getString(R.string.daily_love_The_Hierophant),
                mContext.getResources().getString(R.string.Lovetarottheehierophant),
                mContext.getResources().getString(R.string.daily_career_The_Hierophant),
                mContext.getResources().getString(R.string.CareertarotTheHierophant),
                mContext.getResources().getString(R.string.daily_finance_The_Hierophant),
                mContext.getResources().getString(R.string.Moneytarotthehierophant),
                mContext.getResources().getString(R.string.Lucktarotthehierophant),
                mContext.getResources().getString(R.string.Studytarotthehierophant),
                mContext.getResources().getString(R.string.Spiritualtarotthehierophant)
        ));
        // Index 6, int 5. The leading comma before the Study string is only layout and does not
        // change the argument order.
        all_data.add(new TarotCardModel("The Lovers",
                R.drawable.ic_thelovers,
                R.drawable.ic_curve_card_image,
                5,
                mContext.getResources().getString(R.string.daily_tarot_The_lovers),
                mContext.getResources().getString(R.string.ThreeCardThelovers),
                mContext.getResources().getString(R.string.daily_yes_The_lovers),
                mContext.getResources().getString(R.string.daily_no_The_lovers),
                mContext.getResources().getString(R.string.daily_love_The_lovers),
                mContext.getResources().getString(R.string.Lovetarotthelovers),
                mContext.getResources().getString(R.string.daily_career_The_lovers),
                mContext.getResources().getString(R.string.CareertarotThelovers),
                mContext.getResources().getString(R.string.daily_finance_The_lovers),
                mContext.getResources().getString(R.string.Moneytarotthelovers),
                mContext.getResources().getString(R.string.Lucktarotthelovers)
                , mContext.getResources().getString(R.string.Studytarotthelovers),
                mContext.getResources().getString(R.string.Spiritualtarotthelovers)
        ));
        // Index 7, int 4. Every card passes the same ic_curve_card_image as its second drawable,
        // so only the first drawable tells cards apart.
        all_data.add(new TarotCardModel("The Chariot",
                R.drawable.ic_thechariot,
                R.drawable.ic_curve_card_image,
                4,
                mContext.getResources().getString(R.string.daily_tarot_The_Chariot),
                mContext.getResources().getString(R.string.ThreeCardTheChariot),
                mContext.getResources().getString(R.string.daily_yes_The_Chariot),
                mContext.getResources().getString(R.string.daily_no_The_Chariot),
                mContext.getResources().getString(R.string.daily_love_The_Chariot),
                mContext.getResources().getString(R.string.Lovetarotthechariot),
                mContext.getResources().getString(R.string.daily_career_The_Chariot),
                mContext.getResources().getString(R.string.CareertarotTheChariot),
                mContext.getResources().getString(R.string.daily_finance_The_Chariot),
                mContext.getResources().getString(R.string.Moneytarotthechariot),
                mContext.getResources().getString(R.string.Lucktarotthechariot),
                mContext.getResources().getString(R.string.Studytarotthechariot),
                mContext.getResources().getString(R.string.Spiritualtarotthechariot)
        ));
        // Index 8, int 3. From the money key onward, the keys for this card keep the capitalised
        // name.
        all_data.add(new TarotCardModel("Strength",
                R.drawable.ic_strength,
                R.drawable.ic_curve_card_image,
                3,
                mContext.getResources().getString(R.string.daily_tarot_Strength),
                mContext.getResources().getString(R.string.ThreeCardStrength),
                mContext.getResources().getString(R.string.daily_yes_Strength),
                mContext.getResources().getString(R.string.daily_no_Strength),
                mContext.getResources().getString(R.string.daily_love_Strength),
                mContext.getResources().getString(R.string.Lovetarotstrength),
                mContext.getResources().getString(R.string.daily_career_Strength),
                mContext.getResources().getString(R.string.CareertarotStrength),
                mContext.getResources().getString(R.string.daily_finance_Strength),
                mContext.getResources().getString(R.string.MoneytarotStrength),
                mContext.getResources().getString(R.string.LucktarotStrength),
                mContext.getResources().getString(R.string.StudytarotStrength),
                mContext.getResources().getString(R.string.SpiritualtarotStrength)
        ));
        // Index 9, int 2.
        all_data.add(new TarotCardModel("Wheel of Fortune",
                R.drawable.ic_wheeloffortune,
                R.drawable.ic_curve_card_image,
                2,
                mContext.getResources().getString(R.string.daily_tarot_Wheel_of_fortune),
                mContext.getResources().getString(R.string.ThreeCardWheeloffortune),
                mContext.getResources().getString(R.string.daily_yes_Wheel_of_fortune),
                mContext.getResources().getString(R.string.daily_no_Wheel_of_fortune),
                mContext.getResources().getString(R.string.daily_love_Wheel_of_fortune),
                mContext.getResources().getString(R.string.Lovetarotwheeloffortune),
                mContext.getResources().getString(R.string.daily_career_Wheel_of_fortune),
                mContext.getResources().getString(R.string.CareertarotWheeloffortune),
                mContext.getResources().getString(R.string.daily_finance_Wheel_of_fortune),
                mContext.getResources().getString(R.string.Moneytarotwheeloffortune),
                mContext.getResources().getString(R.string.Lucktarotwheeloffortune),
                mContext.getResources().getString(R.string.Studytarotwheeloffortune),
                mContext.getResources().getString(R.string.Spiritualtarotwheeloffortune)
        ));
        // Index 10, int 1.
        all_data.add(new TarotCardModel("Justice",
                R.drawable.ic_justice,
                R.drawable.ic_curve_card_image,
                1,
                mContext.getResources().getString(R.string.daily_tarot_Justice),
                mContext.getResources().getString(R.string.ThreeCardjustice),
                mContext.getResources().getString(R.string.daily_yes_Justice),
                mContext.getResources().getString(R.string.daily_no_Justice),
                mContext.getResources().getString(R.string.daily_love_Justice),
                mContext.getResources().getString(R.string.Lovetarotjustice),
                mContext.getResources().getString(R.string.daily_career_Justice),
                mContext.getResources().getString(R.string.Careertarotjustice),
                mContext.getResources().getString(R.string.daily_finance_Justice),
                mContext.getResources().getString(R.string.Moneytarotjustice),
                mContext.getResources().getString(R.string.Lucktarotjustice),
                mContext.getResources().getString(R.string.Studytarotjustice),
                mContext.getResources().getString(R.string.Spiritualtarotjustice)
        ));
        // Index 11, int 0, the last value of the first falling run of ints.
        all_data.add(new TarotCardModel("The Hanged Man",
                R.drawable.ic_hangedman,
                R.drawable.ic_curve_card_image, 0,
                mContext.getResources().getString(R.string.daily_tarot_The_Hanged_Man),
                mContext.getResources().getString(R.string.ThreeCardhangedman),
                mContext.getResources().getString(R.string.daily_yes_The_Hanged_Man),
                mContext.getResources().getString(R.string.daily_no_The_Hanged_Man),
                mContext.getResources().getString(R.string.daily_love_The_Hanged_Man),
                mContext.getResources().getString(R.string.Lovetarothangedman),
                mContext.getResources().getString(R.string.daily_career_The_Hanged_Man),
                mContext.getResources().getString(R.string.Careertarothangedman),
                mContext.getResources().getString(R.string.daily_finance_The_Hanged_Man),
                mContext.getResources().getString(R.string.Moneytarothangedman),
                mContext.getResources().getString(R.string.Lucktarothangedman),
                mContext.getResources().getString(R.string.Studytarothangedman),
                mContext.getResources().getString(R.string.Spiritualtarothangedman)
        ));
        // Index 12. The int restarts at 10 and falls by one per card to 1 at The Hermit. Values
        // therefore repeat across the deck (The Death and The Magician both carry 10), so the int
        // cannot identify a card by itself.
        all_data.add(new TarotCardModel("The Death",
                R.drawable.ic_death,
                R.drawable.ic_curve_card_image,
                10,
                mContext.getResources().getString(R.string.daily_tarot_Death),
                mContext.getResources().getString(R.string.ThreeCarddeath),
                mContext.getResources().getString(R.string.daily_yes_Death),
                mContext.getResources().getString(R.string.daily_no_Death),
                mContext.getResources().getString(R.string.daily_love_Death),
                mContext.getResources().getString(R.string.Lovetarotdeath),
                mContext.getResources().getString(R.string.daily_career_Death),
                mContext.getResources().getString(R.string.Careertarotdeath),
                mContext.getResources().getString(R.string.daily_finance_Death),
                mContext.getResources().getString(R.string.Moneytarotdeath),
                mContext.getResources().getString(R.string.Lucktarotdeath),
                mContext.getResources().getString(R.string.Studytarotdeath),
                mContext.getResources().getString(R.string.Spiritualtarotdeath)
        ));
        // Index 13, int 9, the same value as The High Pristess.
        all_data.add(new TarotCardModel("The Temperance",
                R.drawable.ic_temperance,
                R.drawable.ic_curve_card_image,
                9,
                mContext.getResources().getString(R.string.daily_tarot_Temperance),
                mContext.getResources().getString(R.string.ThreeCardtemperance),
                mContext.getResources().getString(R.string.daily_yes_Temperance),
                mContext.getResources().getString(R.string.daily_no_Temperance),
                mContext.getResources().getString(R.string.daily_love_Temperance),
                mContext.getResources().getString(R.string.Lovetarottemperance),
                mContext.getResources().getString(R.string.daily_career_Temperance),
                mContext.getResources().getString(R.string.Careertarottemperance),
                mContext.getResources().getString(R.string.daily_finance_Temperance),
                mContext.getResources().getString(R.string.Moneytarottemperance),
                mContext.getResources().getString(R.string.Lucktarottemperance),
                mContext.getResources().getString(R.string.Studytarottemperance),
                mContext.getResources().getString(R.string.Spiritualtarottemperance)
        ));
        // Index 14, int 8, the same value as The Empress.
        all_data.add(new TarotCardModel("The Devil",
                R.drawable.ic_thedevil,
                R.drawable.ic_curve_card_image,
                8,
                mContext.getResources().getString(R.string.daily_tarot_The_Devil),
                mContext.getResources().getString(R.string.ThreeCardthedevil),
                mContext.getResources().getString(R.string.daily_yes_The_Devil),
                mContext.getResources().getString(R.string.daily_no_The_Devil),
                mContext.getResources().getString(R.string.daily_love_The_Devil),
                mContext.getResources().getString(R.string.Lovetarotthedevil),
                mContext.getResources().getString(R.string.daily_career_The_Devil),
                mContext.getResources().getString(R.string.Careertarotthedevil),
                mContext.getResources().getString(R.string.daily_finance_The_Devil),
                mContext.getResources().getString(R.string.Moneytarotthedevil),
                mContext.getResources().getString(R.string.Lucktarotthedevil),
                mContext.getResources().getString(R.string.Studytarotthedevil),
                mContext.getResources().getString(R.string.Spiritualtarotthedevil)
        ));
        // Index 15, int 7, the same value as The Emperor.
        all_data.add(new TarotCardModel("The Tower",
                R.drawable.ic_thetower,
                R.drawable.ic_curve_card_image, 7,
                mContext.getResources().getString(R.string.daily_tarot_The_Tower),
                mContext.getResources().getString(R.string.ThreeCardthetower),
                mContext.getResources().getString(R.string.daily_yes_The_Tower),
                mContext.getResources().getString(R.string.daily_no_The_Tower),
                mContext.getResources().getString(R.string.daily_love_The_Tower),
                mContext.getResources().getString(R.string.Lovetarotthetower),
                mContext.getResources().getString(R.string.daily_career_The_Tower),
                mContext.getResources().getString(R.string.Careertarotthetower),
                mContext.getResources().getString(R.string.daily_finance_The_Tower),
                mContext.getResources().getString(R.string.Moneytarotthetower),
                mContext.getResources().getString(R.string.Lucktarotthetower),
                mContext.getResources().getString(R.string.Studytarotthetower),
                mContext.getResources().getString(R.string.Spiritualtarotthetower)
        ));
        // Index 16, int 6, the same value as The Hierophant.
        all_data.add(new TarotCardModel("The Star",
                R.drawable.ic_thestar,
                R.drawable.ic_curve_card_image, 6,
                mContext.getResources().getString(R.string.daily_tarot_The_star),
                mContext.getResources().getString(R.string.ThreeCardthestar),
                mContext.getResources().getString(R.string.daily_yes_The_star),
                mContext.getResources().getString(R.string.daily_no_The_star),
                mContext.getResources().getString(R.string.daily_love_The_star),
                mContext.getResources().getString(R.string.Lovetarotthestar),
                mContext.getResources().getString(R.string.daily_career_The_star),
                mContext.getResources().getString(R.string.Careertarotthestar),
                mContext.getResources().getString(R.string.daily_finance_The_star),
                mContext.getResources().getString(R.string.Moneytarotthestar),
                mContext.getResources().getString(R.string.Lucktarotthestar),
                mContext.getResources().getString(R.string.Studytarotthestar),
                mContext.getResources().getString(R.string.Spiritualtarotthestar)
        ));
        // Index 17, int 5, the same value as The Lovers.
        all_data.add(new TarotCardModel("The Moon",
                R.drawable.ic_themoon,
                R.drawable.ic_curve_card_image, 5,
                mContext.getResources().getString(R.string.daily_tarot_The_Moon),
                mContext.getResources().getString(R.string.ThreeCardthemoon),
                mContext.getResources().getString(R.string.daily_yes_The_Moon),
                mContext.getResources().getString(R.string.daily_no_The_Moon),
                mContext.getResources().getString(R.string.daily_love_The_Moon),
                mContext.getResources().getString(R.string.Lovetarotthemoon),
                mContext.getResources().getString(R.string.daily_career_The_Moon),
                mContext.getResources().getString(R.string.Careertarotthemoon),
                mContext.getResources().getString(R.string.daily_finance_The_Moon),
                mContext.getResources().getString(R.string.Moneytarotthemoon),
                mContext.getResources().getString(R.string.Lucktarotthemoon),
                mContext.getResources().getString(R.string.Studytarotthemoon),
                mContext.getResources().getString(R.string.Spiritualtarotthemoon)
        ));
        // Index 18, int 4, the same value as The Chariot.
        all_data.add(new TarotCardModel("The Sun",
                R.drawable.ic_thesun,
                R.drawable.ic_curve_card_image, 4,
                mContext.getResources().getString(R.string.daily_tarot_The_Sun),
                mContext.getResources().getString(R.string.ThreeCardthesun),
                mContext.getResources().getString(R.string.daily_yes_The_Sun),
                mContext.getResources().getString(R.string.daily_no_The_Sun),
                mContext.getResources().getString(R.string.daily_love_The_Sun),
                mContext.getResources().getString(R.string.Lovetarotthesun),
                mContext.getResources().getString(R.string.daily_career_The_Sun),
                mContext.getResources().getString(R.string.Careertarotthesun),
                mContext.getResources().getString(R.string.daily_finance_The_Sun),
                mContext.getResources().getString(R.string.Moneytarotthesun),
                mContext.getResources().getString(R.string.Lucktarotthesun),
                mContext.getResources().getString(R.string.Studytarotthesun),
                mContext.getResources().getString(R.string.Spiritualtarotthesun)
        ));
        // Index 19, int 3, the same value as Strength.
        all_data.add(new TarotCardModel("Judgement",
                R.drawable.ic_judgement,
                R.drawable.ic_curve_card_image,
                3,
                mContext.getResources().getString(R.string.daily_tarot_Judgement),
                mContext.getResources().getString(R.string.ThreeCardjudgement),
                mContext.getResources().getString(R.string.daily_yes_Judgement),
                mContext.getResources().getString(R.string.daily_no_Judgement),
                mContext.getResources().getString(R.string.daily_love_Judgement),
                mContext.getResources().getString(R.string.Lovetarotjudgement),
                mContext.getResources().getString(R.string.daily_career_Judgement),
                mContext.getResources().getString(R.string.Careertarotjudgement),
                mContext.getResources().getString(R.string.daily_finance_Judgement),
                mContext.getResources().getString(R.string.Moneytarotjudgement),
                mContext.getResources().getString(R.string.Lucktarotjudgement),
                mContext.getResources().getString(R.string.Studytarotjudgement),
                mContext.getResources().getString(R.string.Spiritualtarotjudgement)
        ));
        // Index 20, int 2, the same value as Wheel of Fortune.
        all_data.add(new TarotCardModel("The World",
                R.drawable.ic_theworld,
                R.drawable.ic_curve_card_image, 2,
                mContext.getResources().getString(R.string.daily_tarot_The_World),
                mContext.getResources().getString(R.string.ThreeCardtheworld),
                mContext.getResources().getString(R.string.daily_yes_The_World),
                mContext.getResources().getString(R.string.daily_no_The_World),
                mContext.getResources().getString(R.string.daily_love_The_World),
                mContext.getResources().getString(R.string.Lovetarottheworld),
                mContext.getResources().getString(R.string.daily_career_The_World),
                mContext.getResources().getString(R.string.Careertarottheworld),
                mContext.getResources().getString(R.string.daily_finance_The_World),
                mContext.getResources().getString(R.string.Moneytarottheworld),
                mContext.getResources().getString(R.string.Lucktarottheworld),
                mContext.getResources().getString(R.string.Studytarottheworld),
                mContext.getResources().getString(R.string.Spiritualtarottheworld)
        ));
        // Index 21, int 1, the last card. The deck therefore has 22 entries, and the random pick
        // in masterTarotDataget ranges over indices 0..21.
        all_data.add(new TarotCardModel("The Hermit",
                R.drawable.ic_thehermi,
                R.drawable.ic_curve_card_image, 1,
                mContext.getResources().getString(R.string.daily_tarot_The_Hermit),
                mContext.getResources().getString(R.string.ThreeCardthehermit),
                mContext.getResources().getString(R.string.daily_yes_The_Hermit),
                mContext.getResources().getString(R.string.daily_no_The_Hermit),
                mContext.getResources().getString(R.string.daily_love_The_Hermit),
                mContext.getResources().getString(R.string.Lovetarotthehermit),
                mContext.getResources().getString(R.string.daily_career_The_Hermit),
                mContext.getResources().getString(R.string.Careertarotthehermit),
                mContext.getResources().getString(R.string.daily_finance_The_Hermit),
                mContext.getResources().getString(R.string.Moneytarotthehermit),
                mContext.getResources().getString(R.string.Lucktarotthehermit),
                mContext.getResources().getString(R.string.Studytarotthehermit),
                mContext.getResources().getString(R.string.Spiritualtarotthehermit)
        ));
        // The list is returned in the fixed order above. Only masterTarotDataget randomises it, so
        // direct callers can rely on index positions.
        return all_data;
    }


    /**
     * Builds the 13 reading menu entries. Each gets a string tag, a Class, a literal title, short
     * and long description resources, and two drawable ids. The tags alternate: entries at even
     * positions carry "0", "2", "4", "6", "8", "10" and finally "11", and each entry at an odd
     * position carries "odd". Only the first entry names DailyHoroscopeActivity; the other twelve
     * all name ThinkingActivity, so these twelve differ only in their tag, title, texts and icons.
     */
    public static ArrayList<TarotCardModel> tarotCardData(Context mContext) {
        ArrayList<TarotCardModel> arrayList = new ArrayList<>();
        // Titles are Java literals, while the descriptions come from resources. Only the
        // descriptions can therefore vary with the device's resource configuration, such as its
        // locale.
        arrayList.add(new TarotCardModel("0", DailyHoroscopeActivity.class, "Daily Horoscope", mContext.getResources().getString(R.string.db_short_DailyHoroscope_tarot_reading), mContext.getResources().getString(R.string.db_long_DailyHoroscope_tarot_reading), R.drawable.ic_db_daily_horoscope, R.drawable.ic_full_db_daily_horoscope));
        // The first "odd" entry. Duplicate tags mean a tag lookup cannot single out one of these
        // six entries; only list position or title does.
        arrayList.add(new TarotCardModel("odd", ThinkingActivity.class, "Past - Present - Future", mContext.getResources().getString(R.string.db_short_three_tarot_reading), mContext.getResources().getString(R.string.db_long_three_tarot_reading), R.drawable.ic_db_three_card, R.drawable.ic_full_db_three_card));
        // Tag "2" matches this entry's list position, as it does for each numeric tag from "0" to
        // "10".
        arrayList.add(new TarotCardModel("2", ThinkingActivity.class, "Daily Tarot", mContext.getResources().getString(R.string.db_short_DailyTarot_tarot_reading), mContext.getResources().getString(R.string.db_long_DailyTarot_tarot_reading), R.drawable.ic_db_cardoftheday, R.drawable.ic_full_db_cardoftheday));
        arrayList.add(new TarotCardModel("odd", ThinkingActivity.class, "Yes/No Tarot", mContext.getResources().getString(R.string.db_short_yes_or_no_tarot_reading), mContext.getResources().getString(R.string.db_long_yes_or_no_tarot_reading), R.drawable.ic_db_yes_no, R.drawable.ic_full_db_yes_no));
        arrayList.add(new TarotCardModel("4", ThinkingActivity.class, "Daily Love", mContext.getResources().getString(R.string.db_short_daily_love_tarot_reading), mContext.getResources().getString(R.string.db_long_daily_love_tarot_reading), R.drawable.ic_db_daily_love, R.drawable.ic_full_db_daily_love));
        arrayList.add(new TarotCardModel("odd", ThinkingActivity.class, "Love Tarot", mContext.getResources().getString(R.string.db_short_love_tarot_reading), mContext.getResources().getString(R.string.db_long_love_tarot_reading), R.drawable.ic_db_love_card, R.drawable.ic_full_db_love_card));
        // The career pair (this entry and the next) uses separate drawable pairs, told apart by
        // the _1 suffix on the second entry's ids.
        arrayList.add(new TarotCardModel("6", ThinkingActivity.class, "Daily Career", mContext.getResources().getString(R.string.db_short_daily_career_tarot_reading), mContext.getResources().getString(R.string.db_long_daily_career_tarot_reading), R.drawable.ic_db_career_tarot_reading, R.drawable.ic_full_db_career_reading));
        arrayList.add(new TarotCardModel("odd", ThinkingActivity.class, "Career Tarot", mContext.getResources().getString(R.string.db_short_career_tarot_reading), mContext.getResources().getString(R.string.db_long_career_tarot_reading), R.drawable.ic_db_career_tarot_reading_1, R.drawable.ic_full_db_career_reading_1));
        arrayList.add(new TarotCardModel("8", ThinkingActivity.class, "Daily Finance", mContext.getResources().getString(R.string.db_short_daily_money_tarot_reading), mContext.getResources().getString(R.string.db_long_daily_money_tarot_reading), R.drawable.ic_db_daily_finance_1, R.drawable.ic_full_db_daily_finance));
        arrayList.add(new TarotCardModel("odd", ThinkingActivity.class, "Finance Tarot", mContext.getResources().getString(R.string.db_short_money_tarot_reading), mContext.getResources().getString(R.string.db_long_money_tarot_reading), R.drawable.ic_db_daily_finance, R.drawable.ic_full_db_finance_reading));
        // Tag "10" is the last numeric tag that equals its entry's position.
        arrayList.add(new TarotCardModel("10", ThinkingActivity.class, "Luck Tarot", mContext.getResources().getString(R.string.db_short_luck__tarot_reading), mContext.getResources().getString(R.string.db_long_luck__tarot_reading), R.drawable.ic_db_luck_tarot_reading, R.drawable.ic_full_db_luck_tarot_reading));
        arrayList.add(new TarotCardModel("odd", ThinkingActivity.class, "Study Tarot", mContext.getResources().getString(R.string.db_short_study__tarot_reading), mContext.getResources().getString(R.string.db_long_study__tarot_reading), R.drawable.ic_db_study_tarot_reading, R.drawable.ic_full_db_study_tarot_reading));
        // The final entry, at position 12, carries tag "11".
        arrayList.add(new TarotCardModel("11", ThinkingActivity.class, "Spiritual Tarot", mContext.getResources().getString(R.string.db_short_spiritual__tarot_reading), mContext.getResources().getString(R.string.db_long_spiritual__tarot_reading), R.drawable.ic_db_spiritual_tarot_reading, R.drawable.ic_full_db_spiritual_tarot_reading));
        // Returns 13 entries in insertion order, so any code indexing into this list depends on
        // the order above.
        return arrayList;
    }

    /**
     * Nine tab labels. No Context is needed because every label is a literal. Only the first entry
     * is built with true and the other eight with false, so exactly one entry starts flagged.
     */
    public static ArrayList<TarotCardModel> dailyTarotFragment() {
        ArrayList<TarotCardModel> arrayList = new ArrayList<>();
        arrayList.add(new TarotCardModel("Overview", true));
        arrayList.add(new TarotCardModel("Horoscope", false));
        arrayList.add(new TarotCardModel("Single Love", false));
        arrayList.add(new TarotCardModel("Couple Love", false));
        arrayList.add(new TarotCardModel("Finance", false));
        arrayList.add(new TarotCardModel("Career", false));
        arrayList.add(new TarotCardModel("Beauty", false));
        arrayList.add(new TarotCardModel("Teenscope", false));
        arrayList.add(new TarotCardModel("Flirt", false));
        return arrayList;
    }

    /**
     * Five labels with the same shape as the daily list: the first is flagged true and the other
     * four false.
     */
    public static ArrayList<TarotCardModel> weeklyTarotFragment() {
        ArrayList<TarotCardModel> arrayList = new ArrayList<>();
        arrayList.add(new TarotCardModel("Overview", true));
        arrayList.add(new TarotCardModel("Romantic", false));
        arrayList.add(new TarotCardModel("Business", false));
        arrayList.add(new TarotCardModel("Travel", false));
        arrayList.add(new TarotCardModel("Flirt", false));
        return arrayList;
    }

    /**
     * Four labels; again only the first is flagged true.
     */
    public static ArrayList<TarotCardModel> monthlyTarotFragment() {
        ArrayList<TarotCardModel> arrayList = new ArrayList<>();
        arrayList.add(new TarotCardModel("Overview", true));
        arrayList.add(new TarotCardModel("Romantic", false));
        arrayList.add(new TarotCardModel("Business", false));
        arrayList.add(new TarotCardModel("Fitness", false));
        return arrayList;
    }

    /**
     * A single entry flagged true. Its label is a literal, not computed at run time, so the list
     * never holds more than this one entry.
     */
    public static ArrayList<TarotCardModel> yearlyTarotFragment() {
        ArrayList<TarotCardModel> arrayList = new ArrayList<>();
        arrayList.add(new TarotCardModel("2022", true));
        return arrayList;
    }

    /**
     * Builds 12 zodiac entries in the conventional order from Aries to Pisces. Each gets a name,
     * two drawable ids and seven resource strings: daily horoscope text, two yearly description
     * parts, characteristics, career, love and negative traits. This uses a different
     * TarotCardModel constructor from the deck's: two ints then seven strings, with no third int.
     * The second drawable is ic_daily_aries for every sign.
     */
    public static ArrayList<TarotCardModel> tarotDailyHoroscope(Context mContext) {
        ArrayList<TarotCardModel> arrayList = new ArrayList<>();
        // Aries passes the same drawable id for both image arguments.
        arrayList.add(new TarotCardModel("Aries", R.drawable.ic_daily_aries, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.ariesDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Aries),
                mContext.getResources().getString(R.string.yearly_dec2_Aries),
                mContext.getResources().getString(R.string.Aries_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Aries_Career),
                mContext.getResources().getString(R.string.Aries_Love),
                mContext.getResources().getString(R.string.Aries_Negative_Traits)
        ));
        // From here on only the first drawable changes per sign, while the second stays
        // ic_daily_aries.
        arrayList.add(new TarotCardModel("Taurus", R.drawable.ic_daily_taurus, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.taurusDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Taurus),
                mContext.getResources().getString(R.string.yearly_dec2_Taurus),
                mContext.getResources().getString(R.string.Taurus_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Taurus_Career),
                mContext.getResources().getString(R.string.Taurus_Love),
                mContext.getResources().getString(R.string.Taurus_Negative_Traits)

        ));
        // Each key embeds the sign name, but the daily key uses lower case while the others use a
        // capital.
        arrayList.add(new TarotCardModel("Gemini", R.drawable.ic_daily_gemini, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.geminiDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Gemini),
                mContext.getResources().getString(R.string.yearly_dec2_Gemini),
                mContext.getResources().getString(R.string.Gemini_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Gemini_Career),
                mContext.getResources().getString(R.string.Gemini_Love),
                mContext.getResources().getString(R.string.Gemini_Negative_Traits)

        ));
        arrayList.add(new TarotCardModel("Cancer", R.drawable.ic_daily_cancer, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.cancerDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Cancer),
                mContext.getResources().getString(R.string.yearly_dec2_Cancer),
                mContext.getResources().getString(R.string.Cancer_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Cancer_Career),
                mContext.getResources().getString(R.string.Cancer_Love),
                mContext.getResources().getString(R.string.Cancer_Negative_Traits)

        ));
        arrayList.add(new TarotCardModel("Leo", R.drawable.ic_daily_leo, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.leoDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Leo),
                mContext.getResources().getString(R.string.yearly_dec2_Leo),
                mContext.getResources().getString(R.string.Leo_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Leo_Career),
                mContext.getResources().getString(R.string.Leo_Love),
                mContext.getResources().getString(R.string.Leo_Negative_Traits)
        ));
        arrayList.add(new TarotCardModel("Virgo", R.drawable.ic_daily_virgo, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.virgoDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Virgo),
                mContext.getResources().getString(R.string.yearly_dec2_Virgo),
                mContext.getResources().getString(R.string.Virgo_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Virgo_Career),
                mContext.getResources().getString(R.string.Virgo_Love),
                mContext.getResources().getString(R.string.Virgo_Negative_Traits)

        ));
        arrayList.add(new TarotCardModel("Libra", R.drawable.ic_daily_libra, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.libraDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Libra),
                mContext.getResources().getString(R.string.yearly_dec2_Libra),
                mContext.getResources().getString(R.string.Libra_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Libra_Career),
                mContext.getResources().getString(R.string.Libra_Love),
                mContext.getResources().getString(R.string.Libra_Negative_Traits)

        ));
        arrayList.add(new TarotCardModel("Scorpio", R.drawable.ic_daily_scorpio, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.scorpioDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Scorpio),
                mContext.getResources().getString(R.string.yearly_dec2_Scorpio),
                mContext.getResources().getString(R.string.Scorpio_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Scorpio_Career),
                mContext.getResources().getString(R.string.Scorpio_Love),
                mContext.getResources().getString(R.string.Scorpio_Negative_Traits)

        ));
        // The daily and yearly keys for this sign spell the name differently from its
        // characteristics, career, love and traits keys. Keys are therefore listed one by one and
        // not built from the display name.
        arrayList.add(new TarotCardModel("Sagittarius", R.drawable.ic_daily_sagittarius, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.saggitariusDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Saggitarius),
                mContext.getResources().getString(R.string.yearly_dec2_Saggitarius),
                mContext.getResources().getString(R.string.Sagittarius_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Sagittarius_Career),
                mContext.getResources().getString(R.string.Sagittarius_Love),
                mContext.getResources().getString(R.string.Sagittarius_Negative_Traits)

        ));
        arrayList.add(new TarotCardModel("Capricorn", R.drawable.ic_daily_capricorn, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.capricornDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Capricorn),
                mContext.getResources().getString(R.string.yearly_dec2_Capricorn),
                mContext.getResources().getString(R.string.Capricorn_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Capricorn_Career),
                mContext.getResources().getString(R.string.Capricorn_Love),
                mContext.getResources().getString(R.string.Capricorn_Negative_Traits)

        ));
        // The drawable, the yearly keys and the remaining keys use three different spellings of
        // the sign name, so each must be copied exactly as written.
        arrayList.add(new TarotCardModel("Aquarius", R.drawable.ic_daily_aquarious, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.aquariusDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Aqaurius),
                mContext.getResources().getString(R.string.yearly_dec2_Aqaurius),
                mContext.getResources().getString(R.string.Aquarius_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Aquarius_Career),
                mContext.getResources().getString(R.string.Aquarius_Love),
                mContext.getResources().getString(R.string.Aquarius_Negative_Traits)

        ));
        // The drawable name spells the sign differently from its resource keys, which use the
        // display spelling.
        arrayList.add(new TarotCardModel("Pisces", R.drawable.ic_daily_picses, R.drawable.ic_daily_aries,
                mContext.getResources().getString(R.string.piscesDAilyHoroscope),
                mContext.getResources().getString(R.string.yearly_dec1_Pisces),
                mContext.getResources().getString(R.string.yearly_dec2_Pisces),
                mContext.getResources().getString(R.string.Pisces_Characteristics_and_Personality),
                mContext.getResources().getString(R.string.Pisces_Career),
                mContext.getResources().getString(R.string.Pisces_Love),
                mContext.getResources().getString(R.string.Pisces_Negative_Traits)

        ));
        // Returns the twelve entries in insertion order, index 0 being Aries and 11 Pisces. Any
        // caller that maps a position to a sign depends on this order.
        return arrayList;
    }

}
