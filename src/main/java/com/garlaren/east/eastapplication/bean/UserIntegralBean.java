/*
 * Holds a member's point balance as a total and a remaining figure, plus the member id kept as a
 * String.
 */
package com.garlaren.east.eastapplication.bean;

public class UserIntegralBean {

    /**
     * ID : 135
     * SalePointTotal : 29
     * MemberID : 39
     * SalePointOdd : 29
     */

    public int ID;
    public int SalePointTotal;
    public String MemberID;
    public int SalePointOdd;
}
