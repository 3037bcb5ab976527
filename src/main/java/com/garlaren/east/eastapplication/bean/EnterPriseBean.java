/*
 * Company profile record holding the bank account name, contacts, company and operating addresses,
 * id card number, business scope, logo, site and document photo fields. Each photo is held as a
 * String.
 */
package com.garlaren.east.eastapplication.bean;

public class EnterPriseBean {

    public String BankAccountName;
    public String ContactsEmail;
    public int CompanyCountryRegionId;
    public int Id;
    public String CompanyAddress;
    public int ShopId;
    public int CompanyProvinceRegionId;
    public String CompanyLogo;
    public int UserId;
    /**
     * The operating address has its own country, province and city region ids, separate from the
     * company address set.
     */
    public int OperatingProvinceRegionId;
    public String CompanySite;
    public int CompanyCityRegionId;
    public String IdCardNo;
    public int OperatingCityRegionId;
    public String ContactsName;
    public int ThirdServiceType;
    public String CompanyName;
    public String OperatingAddress;
    public String CompanyPhone;
    public int OperatingCountryRegionId;
    public String BusinessLicenseCert;
    public String BusinessSphere;
    public String ContactsPhone;


    public String OrganizationCodePhoto;
    //普通再纳税人纳税证
    public String GeneralTaxpayerPhoto;
    //三证合一证件
    public String ThreeCertiFicatePhoto;
    //银行开户证件
    public String BankPhoto;
    //税务登记证件
    public String TaxRegistrationCertificatePhoto;

}
