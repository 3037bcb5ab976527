package com.garlaren.east.eastapplication.bean;

/**
 * One quote with its product lines (Inquiry/getQuoteStatisticByCode.do): the quote shape of BuyPriceBean.
 */
public class QuoteProductsBean extends BuyPriceBean {
}
