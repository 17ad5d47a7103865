/*
 * Holds a user-info result wrapped in one nested object, UserIfnoShareBean. Its fields mix String,
 * boolean and untyped Object members, and one nested ParamsBean with no fields.
 */
package com.beldenex.app.other.model;

public class AliUserInfoModel {
    /**
     * The misspelled field name is kept as it stands, because other code refers to the field by
     * this exact name.
     */
    public UserIfnoShareBean UserIfnoShare;

    public static class UserIfnoShareBean {
        public String address;
        /**
         * Fields typed Object accept a value of any type, so readers must check or cast before
         * using them as text.
         */
        public Object businessScope;
        public Object certNo;
        public Object certType;
        public Object countryCode;
        public Object deliverAddresses;
        public Object email;
        public Object firmAgentPersonCertExpiryDate;
        public Object firmAgentPersonCertNo;
        public Object firmAgentPersonCertType;
        public Object firmAgentPersonName;
        public Object firmLegalPersonCertExpiryDate;
        public Object firmLegalPersonCertNo;
        public Object firmLegalPersonCertType;
        public Object firmLegalPersonName;
        public Object firmLegalPersonPictures;
        public Object firmPictures;
        public Object firmType;
        public String gender;
        public Object isBalanceFrozen;
        public Object licenseExpiryDate;
        public Object licenseNo;
        public Object memberGrade;
        public Object mobile;
        public String msg;
        public String nickName;
        public Object organizationCode;
        /**
         * ParamsBean declares no fields, so an instance here carries no data.
         */
        public ParamsBean params;
        public Object personBirthday;
        public Object personCertExpiryDate;
        public Object personPictures;
        public Object phone;
        public Object profession;
        public Object subCode;
        public Object subMsg;
        public Object taobaoId;
        public String userId;
        public Object userName;
        public String userStatus;
        public String userType;
        public Object zip;
        public String area;
        public String avatar;
        public String body;
        public String city;
        public String code;
        public Object collegeName;
        public Object degree;
        public Object enrollmentTime;
        public String errorCode;
        public Object graduationTime;
        public String isCertified;
        public String isStudentCertified;
        public String province;
        /**
         * As a primitive, success is false until it is explicitly set.
         */
        public boolean success;

        public static class ParamsBean {
        }
    }
}
