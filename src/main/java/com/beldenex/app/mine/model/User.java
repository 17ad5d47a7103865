/*
 * The signed-in user's profile, roles, companies and membership. getCurrentRole and
 * getCurrentCompany pick the selected entry from their lists and fall back to an empty object, so
 * callers always get a non-null value.
 */
package com.beldenex.app.mine.model;

import java.util.List;

/**
 * 登录用户(/app/user/userInfo/load), token为登录后拿到的令牌
 */
public class User {
    public String token;
    public int id;
    public String mobile;
    public String realname;
    public String nickName;
    public String logo;
    /**
     * 当前身份, 见Constains.ACCOUNT_TYPE_*
     */
    public int identityType;
    /**
     * 功能权限编码, 见AppData.PEOPLE_*_CODE
     */
    public String funRoles;
    public int hfUserNo;
    public String parkRegionId;
    public String parkRegionName;
    public int companyId;
    /**
     * 1为公司管理员
     */
    public int companyType;
    public String billUrl;
    /**
     * 会员最低价(分)
     */
    public int memberMinPrice;
    public MemberInfo memberInfo;
    public List<IdentityType> identityTypeArrs;
    public List<Company> companyArrs;

    /**
     * 选中("1")的身份, 没有时取第一个
     */
    public IdentityType getCurrentRole() {
        IdentityType current = null;
        if (identityTypeArrs != null) {
            for (IdentityType type : identityTypeArrs) {
                // There is no break, so if several entries are "1" the last one wins. select is
                // compared as a string, so a null select never matches.
                if ("1".equals(type.select)) current = type;
            }
            // A list with no "1" falls back to its first entry, so [A "0", B "0"] gives A.
            if (current == null && !identityTypeArrs.isEmpty()) current = identityTypeArrs.get(0);
        }
        // A null or empty list yields a new IdentityType with null names and roleIds 0.
        return current != null ? current : new IdentityType();
    }

    /**
     * 选中("1")的公司, 没有时取第一个
     */
    public Company getCurrentCompany() {
        Company current = null;
        if (companyArrs != null) {
            for (Company company : companyArrs) {
                if ("1".equals(company.select)) current = company;
            }
            if (current == null && !companyArrs.isEmpty()) current = companyArrs.get(0);
        }
        // Same rules as getCurrentRole, ending in a blank Company whose companyId is null.
        return current != null ? current : new Company();
    }

    public static class MemberInfo {
        public boolean isPersonalMember;
        public boolean isCompanyMember;
        public String personalEndTime;
        public String companyEndTime;
    }

    public static class IdentityType {
        public int roleIds;
        public String roleName;
        public String select;
    }

    public static class Company {
        /**
         * A string here, while the outer companyId is an int.
         */
        public String companyId;
        public String companyName;
        public String select;
    }
}
