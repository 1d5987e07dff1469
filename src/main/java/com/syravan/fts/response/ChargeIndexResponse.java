/*
 * Holds the reply of the charge index request, which MinePresenterImpl.loadChargeIndex hands with
 * its data to the ChargeView. The data holds the user, the privileges, the price list with its
 * template, the pay methods and the agreement text. Any of these may be null if the reply leaves
 * it out.
 */
package com.syravan.fts.response;

import com.syravan.fts.response.bean.BaseBean;
import com.syravan.fts.response.bean.MoneyBean;
import com.syravan.fts.response.bean.PayBean;
import com.syravan.fts.response.bean.PrivilegeBean;
import com.syravan.fts.response.bean.UserBean;

import java.util.List;

public class ChargeIndexResponse extends BaseResponse {

    /**
     * Readable both directly and through getData; a reply without data leaves it null, and the
     * view still gets the success call with null.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The lists are kept as the reply gives them; none is replaced with an empty list, so
         * readers must allow null.
         */
        private UserBean user;
        private List<PrivilegeBean> privilegeList;
        private List<MoneyBean> moneyList;
        private List<PayBean> payList;
        /**
         * HTML text with the links of the VIP agreements.
         */
        private String vipAgreement;
        /**
         * The price template the money list belongs to; its id goes out with the order.
         */
        private BaseBean moneyTemplate;

        public List<MoneyBean> getMoneyList() {
            return moneyList;
        }

        public BaseBean getMoneyTemplate() {
            return moneyTemplate;
        }

        public List<PayBean> getPayList() {
            return payList;
        }

        public List<PrivilegeBean> getPrivilegeList() {
            return privilegeList;
        }

        public UserBean getUser() {
            return user;
        }

        public String getVipAgreement() {
            return vipAgreement;
        }

        public void setMoneyList(List<MoneyBean> moneyList) {
            this.moneyList = moneyList;
        }

        public void setMoneyTemplate(BaseBean moneyTemplate) {
            this.moneyTemplate = moneyTemplate;
        }

        public void setPayList(List<PayBean> payList) {
            this.payList = payList;
        }

        public void setPrivilegeList(List<PrivilegeBean> privilegeList) {
            this.privilegeList = privilegeList;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setVipAgreement(String vipAgreement) {
            this.vipAgreement = vipAgreement;
        }
    }
}
