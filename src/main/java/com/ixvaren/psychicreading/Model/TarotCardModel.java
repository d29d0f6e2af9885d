/*
 * Holds one tarot card, with overlapping field groups filled by different constructors: a full
 * description set, short meanings per spread with card and back images, and a list entry with a
 * target Class and a long description. A fourth constructor keeps only a name and a selection
 * flag. Fields a constructor does not set keep Java defaults of null, 0 or false. Gson maps each
 * field to its annotated key, and Serializable lets a whole card go through Java serialization.
 */
package com.ixvaren.psychicreading.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TarotCardModel implements Serializable {

    @SerializedName("TarotImage")
    public int TarotImage;
    @SerializedName("IntentTarotImage")
    public int IntentTarotImage;
    @SerializedName("Name")
    public String Name;
    @SerializedName("ShortDescription")
    public String ShortDescription;
    @SerializedName("Description1")
    public String Description1;
    @SerializedName("Description2")
    public String Description2;
    @SerializedName("Characteristics_and_Personality")
    public String Characteristics_and_Personality;
    @SerializedName("Career")
    public String Career;
    @SerializedName("Love")
    public String Love;
    @SerializedName("Negative_Traits")
    public String Negative_Traits;

    /**
     * Fills the description group; cardImage, the spread meanings, IsSelected and the list-entry
     * fields stay at their defaults.
     */
    public TarotCardModel(String name, int tarotImage, int intentTarotImage, String shortDescription, String description1, String description2, String characteristicsAndPersonality, String career, String love, String negativeTraits) {
        Name = name;
        TarotImage = tarotImage;
        IntentTarotImage = intentTarotImage;
        ShortDescription = shortDescription;
        Description1 = description1;
        Description2 = description2;
        Characteristics_and_Personality = characteristicsAndPersonality;
        Career = career;
        Love = love;
        Negative_Traits = negativeTraits;
    }


        /**
         * Image fields for the spread constructor, which leaves TarotImage at 0, so a card built
         * that way carries its picture in cardImage.
         */
        @SerializedName("cardImage")
        public int cardImage;
        @SerializedName("backCardImage")
        public int backCardImage;
        @SerializedName("backCardImgAngle")
        public int backCardImgAngle;

        //Mini Meaning Of Cards according to Spreads
        @SerializedName("dailyTarot")
        public String dailyTarot;
        @SerializedName("threeCard")
        public String threeCard;
        @SerializedName("yesCard")
        public String yesCard;
        @SerializedName("noCard")
        public String noCard;
        @SerializedName("dailyLove")
        public String dailyLove;
        @SerializedName("loveCard")
        public String loveCard;
        @SerializedName("dailyCareer")
        public String dailyCareer;
        @SerializedName("careerTarot")
        public String careerTarot;
        @SerializedName("dailyFinance")
        public String dailyFinance;
        @SerializedName("financeCard")
        public String financeCard;

        @SerializedName("LuckCard")
        public String LuckCard;
        @SerializedName("StudyCard")
        public String StudyCard;
        @SerializedName("SpiritualCard")
        public String SpiritualCard;

        @SerializedName("IsSelected")
        public boolean IsSelected;


        /**
         * Leaves every field at its default, for code that fills fields one by one.
         */
        public TarotCardModel() {
        }

        /**
         * Name and the three last card fields are assigned without this. because the parameters
         * differ in case; the description group of the first constructor stays unset.
         */
        public TarotCardModel(String name,int cardImage, int backCardImage, int backCardImgAngle,String dailyTarot,String threeCard,String yesCard,String noCard,
                              String dailyLove,String loveCard,String dailyCareer,String careerTarot,String dailyFinance,String financeCard,
                              String luckCard,String studyCard,String spiritualCard) {
            Name = name;
            this.cardImage = cardImage;
            this.backCardImage = backCardImage;
            this.backCardImgAngle = backCardImgAngle;
            this.dailyTarot = dailyTarot;
            this.threeCard = threeCard;
            this.yesCard = yesCard;
            this.noCard = noCard;
            this.dailyLove = dailyLove;
            this.loveCard = loveCard;
            this.dailyCareer = dailyCareer;
            this.careerTarot = careerTarot;
            this.dailyFinance = dailyFinance;
            this.financeCard = financeCard;
            LuckCard = luckCard;
            StudyCard = studyCard;
            SpiritualCard = spiritualCard;
        }



        //Selected Indices Model
        public TarotCardModel(String name,boolean isSelected) {
            // Only Name and IsSelected are set; every other field keeps its default.
            Name = name;
            IsSelected=isSelected;
        }

        @SerializedName("odd_even")
        public String odd_even;

        /**
         * Holds a Class object, not a name; Gson throws UnsupportedOperationException when writing
         * a non-null Class unless a type adapter is registered.
         */
        @SerializedName("intentActivityname")
        public Class intentActivityname;

        @SerializedName("CompleteTarotImage")
        public int CompleteTarotImage;

        @SerializedName("LongDescription")
        public String LongDescription;

        /**
         * The cardImage argument is stored in TarotImage, not in the cardImage field, and
         * ShortyDes and LongDes go to ShortDescription and LongDescription.
         */
        public TarotCardModel(String odd_even,Class intentActivityname, String name, String ShortyDes, String LongDes, int cardImage, int CompleteTarotImage) {
            this.odd_even=odd_even;
            this.intentActivityname = intentActivityname;
            Name = name;
            ShortDescription = ShortyDes;
            LongDescription = LongDes;
            TarotImage = cardImage;
            this.CompleteTarotImage = CompleteTarotImage;
        }
    }
