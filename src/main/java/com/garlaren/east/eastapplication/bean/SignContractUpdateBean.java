/*
 * Carries the buyer and seller signing states as integers, which are 1 or 0 in the sample.
 */
package com.garlaren.east.eastapplication.bean;

public class SignContractUpdateBean {

    /**
     * buyerIsSign : 1
     * sellerIsSign : 0
     */

    public int buyerIsSign;
    public int sellerIsSign;
}
