package com.garlaren.east.eastapplication.bean;

/**
 * Reply of MemberPoint/query.do: the user's points that can still be spent.
 */
public class GetIntegralBean extends BaseResult<GetIntegralBean.DataBean> {

    public static class DataBean {
        private int balance;

        public int getBalance() {
            return balance;
        }
    }
}
