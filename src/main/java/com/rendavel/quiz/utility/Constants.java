/*
 * Fixed string keys for stored data. SharedPreferencesHelper uses the SharedPref ones to name its
 * JSON entries.
 */
package com.rendavel.quiz.utility;

public class Constants {
    public interface SharedPref {
        String Quiz_Item = "Quiz_Item";
        String QuizItemListModel = "QuizItemListModel";
        String QuetionModel = "QuetionModel";
        /**
         * The stored value differs from the constant name. Changing any of these strings leaves
         * previously saved data out of reach under the new key.
         */
        String Key_HighScore = "KeyHighscore";
        String NameClass = "NameClass";
        String OfferZoneItem = "OfferZoneItem";
        String OfferZoneElectronicItem = "OfferZoneElectronicItem";
        String ProductItemChildren = "ProductItemChildren";
        String ChildModel = "ChildModel";
        String ParentModel = "ParentModel";
        String UserDetails = "UserDetails";

    }

    public static String productList = "productList";
    public static String cartList = "cartList";
}
