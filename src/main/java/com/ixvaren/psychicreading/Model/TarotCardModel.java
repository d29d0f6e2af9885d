package com.ixvaren.psychicreading.Model;

import c.c.f.b0.b_2;

import java.io.Serializable;

/**
 * Several constructors fill different subsets of the fields. Whatever a constructor does not set
 * stays null, 0 or false, so callers must read only the fields that match the constructor they
 * used.
 */
public class TarotCardModel implements Serializable {

    @b_2("TarotImage")
    public int TarotImage;
    @b_2("IntentTarotImage")
    public int IntentTarotImage;
    @b_2("Name")
    public String Name;
    @b_2("ShortDescription")
    public String ShortDescription;
    @b_2("Description1")
    public String Description1;
    @b_2("Description2")
    public String Description2;
    @b_2("Characteristics_and_Personality")
    public String Characteristics_and_Personality;
    @b_2("Career")
    public String Career;
    @b_2("Love")
    public String Love;
    @b_2("Negative_Traits")
    public String Negative_Traits;

    /**
     * Card-detail form. It sets TarotImage and IntentTarotImage but leaves the spread fields,
     * cardImage and LongDescription unset.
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


        @b_2("cardImage")
        public int cardImage;
        @b_2("backCardImage")
        public int backCardImage;
        @b_2("backCardImgAngle")
        public int backCardImgAngle;

        //Mini Meaning Of Cards according to Spreads
        @b_2("dailyTarot")
        public String dailyTarot;
        @b_2("threeCard")
        public String threeCard;
        @b_2("yesCard")
        public String yesCard;
        @b_2("noCard")
        public String noCard;
        @b_2("dailyLove")
        public String dailyLove;
        @b_2("loveCard")
        public String loveCard;
        @b_2("dailyCareer")
        public String dailyCareer;
        @b_2("careerTarot")
        public String careerTarot;
        @b_2("dailyFinance")
        public String dailyFinance;
        @b_2("financeCard")
        public String financeCard;

        @b_2("LuckCard")
        public String LuckCard;
        @b_2("StudyCard")
        public String StudyCard;
        @b_2("SpiritualCard")
        public String SpiritualCard;

        @b_2("IsSelected")
        public boolean IsSelected;


        public TarotCardModel() {
        }

        /**
         * Spread form. It sets cardImage and the back-card fields plus one short meaning per
         * spread type. TarotImage and the description fields stay unset.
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
            // Only Name and IsSelected are set here. Every image field is 0.
            Name = name;
            IsSelected=isSelected;
        }

        /**
         * Kept as a String and set only by the seven-argument constructor.
         */
        @b_2("odd_even")
        public String odd_even;

        /**
         * Holds a Class object. It is set only by the seven-argument constructor and is null
         * otherwise.
         */
        @b_2("intentActivityname")
        public Class intentActivityname;

        @b_2("CompleteTarotImage")
        public int CompleteTarotImage;

        @b_2("LongDescription")
        public String LongDescription;

        /**
         * The cardImage argument goes into TarotImage, not into the cardImage field, and ShortyDes
         * and LongDes fill ShortDescription and LongDescription.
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
