/*
 * Maps identity levels 0 to 5 to fixed rank titles; any other value yields the empty string.
 */
package com.cyvonix.im.app.base;

public class LawyerRank {

    public static String getTitle(int identity) {
        // Returned unchanged for identities outside 0 to 5.
        String title = "";

        switch (identity) {
            case 0:
                title = "律士";
                break;
            case 1:
                title = "律客";
                break;
            case 2:
                title = "律师";
                break;
            case 3:
                title = "律圣";
                break;
            case 4:
                title = "律神";
                break;
            case 5:
                title = "天上地下唯我独尊";
                break;
        }


        return title;
    }
}
