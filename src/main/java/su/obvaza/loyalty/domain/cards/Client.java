/*
 * Holds one client record as a mutable bean that Jackson fills and writes through its getters and
 * setters. The birthday and the three special dates are written and parsed as yyyy-MM-dd strings
 * rather than numeric timestamps. Identity rests only on idclient: equals and hashCode ignore
 * every other field. So two records with the same id but different names compare equal and share a
 * hash bucket, and two records whose ids are both null are also equal. toString reports every
 * field through its getter.
 */
package su.obvaza.loyalty.domain.cards;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Date;

public class Client {
    /**
     * The sole key for equals and hashCode. Changing it while the object sits in a HashSet, or
     * serves as a HashMap key, leaves it filed under its old hash.
     */
    private String idclient;
    private String name;
    private String lastname;
    private String patronymic;
    private String text;
    private Integer sex;
    /**
     * With this pattern Jackson writes the date as a plain string such as 1990-05-17 and parses it
     * back from the same form. The same pattern is repeated on each of the three special dates
     * below.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date birthday;
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date specialdate1;
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date specialdate2;
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date specialdate3;
    private String specialdate1name;
    private String specialdate2name;
    private String specialdate3name;
    private String zipcode;
    private String address;
    private String email;
    private String webpage;
    private String phonenumber;
    private String inn;
    private String document;
    private String okpo;
    private String okpd;
    private String occupation;
    /**
     * Boxed types here and on the last three fields let a value absent from the JSON stay null
     * instead of defaulting to 0.
     */
    private Integer childrencount;
    private String extendedoptions;
    private String codeword;
    private String userid;
    /**
     * The JSON key is the all-lowercase organizationcode while the Java property stays camelCase.
     * This matches the lowercase keys that Jackson takes directly from the other field names.
     */
    @JsonProperty("organizationcode")
    private String organizationCode;
    private Integer subscriptionadj;
    private Integer options;
    private Integer communications;


    /**
     * Built from idclient alone so that it agrees with equals. The result is 31 * 1 +
     * idclient.hashCode(), or exactly 31 when idclient is null, so every client without an id
     * lands in one bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idclient == null) ? 0 : idclient.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // This is an exact class match rather than instanceof, so an instance of a subclass never
        // equals a plain Client, even when the ids match.
        if (getClass() != obj.getClass())
            return false;
        Client other = (Client) obj;
        // The ids are compared in a null-safe way: a null id equals only another null id, and a
        // non-null id is compared with String.equals.
        if (idclient == null) {
            if (other.idclient != null)
                return false;
        } else if (!idclient.equals(other.idclient))
            return false;
        return true;
    }

    public String getIdclient() {
        return idclient;
    }

    public String getName() {
        return name;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getText() {
        return text;
    }

    public Integer getSex() {
        return sex;
    }

    /**
     * Returns the stored Date reference itself rather than a copy, so callers that mutate it
     * change this client's birthday.
     */
    public Date getBirthday() {
        return birthday;
    }

    public Date getSpecialdate1() {
        return specialdate1;
    }

    public Date getSpecialdate2() {
        return specialdate2;
    }

    public Date getSpecialdate3() {
        return specialdate3;
    }

    public String getSpecialdate1name() {
        return specialdate1name;
    }

    public String getSpecialdate2name() {
        return specialdate2name;
    }

    public String getSpecialdate3name() {
        return specialdate3name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getWebpage() {
        return webpage;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getInn() {
        return inn;
    }

    public String getDocument() {
        return document;
    }

    public String getOkpo() {
        return okpo;
    }

    public String getOkpd() {
        return okpd;
    }

    public String getOccupation() {
        return occupation;
    }

    public Integer getChildrencount() {
        return childrencount;
    }

    public String getExtendedoptions() {
        return extendedoptions;
    }

    public String getCodeword() {
        return codeword;
    }

    public String getUserid() {
        return userid;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public Integer getSubscriptionadj() {
        return subscriptionadj;
    }

    public Integer getOptions() {
        return options;
    }

    public Integer getCommunications() {
        return communications;
    }

    /**
     * Setting a new id changes the object's equality and hash, with the effects described on the
     * field.
     */
    public void setIdclient(String idclient) {
        this.idclient = idclient;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * Keeps the caller's Date object as given, so later changes made to that object through its
     * own setters show through here.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setSpecialdate1(Date specialdate1) {
        this.specialdate1 = specialdate1;
    }

    public void setSpecialdate2(Date specialdate2) {
        this.specialdate2 = specialdate2;
    }

    public void setSpecialdate3(Date specialdate3) {
        this.specialdate3 = specialdate3;
    }

    public void setSpecialdate1name(String specialdate1name) {
        this.specialdate1name = specialdate1name;
    }

    public void setSpecialdate2name(String specialdate2name) {
        this.specialdate2name = specialdate2name;
    }

    public void setSpecialdate3name(String specialdate3name) {
        this.specialdate3name = specialdate3name;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWebpage(String webpage) {
        this.webpage = webpage;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setOkpo(String okpo) {
        this.okpo = okpo;
    }

    public void setOkpd(String okpd) {
        this.okpd = okpd;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setChildrencount(Integer childrencount) {
        this.childrencount = childrencount;
    }

    public void setExtendedoptions(String extendedoptions) {
        this.extendedoptions = extendedoptions;
    }

    public void setCodeword(String codeword) {
        this.codeword = codeword;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setSubscriptionadj(Integer subscriptionadj) {
        this.subscriptionadj = subscriptionadj;
    }

    public void setOptions(Integer options) {
        this.options = options;
    }

    public void setCommunications(Integer communications) {
        this.communications = communications;
    }

    /**
     * Concatenates every field through its getter, in declaration order. Null fields print as the
     * text null, and java.sql.Date prints in the yyyy-MM-dd form, matching the JSON pattern.
     */
    @Override
    public String toString() {
        return "Client(idclient=" + this.getIdclient() + ", name=" + this.getName() + ", lastname=" + this.getLastname() + ", patronymic=" + this.getPatronymic() + ", text=" + this.getText() + ", sex=" + this.getSex() + ", birthday=" + this.getBirthday() + ", specialdate1=" + this.getSpecialdate1() + ", specialdate2=" + this.getSpecialdate2() + ", specialdate3=" + this.getSpecialdate3() + ", specialdate1name=" + this.getSpecialdate1name() + ", specialdate2name=" + this.getSpecialdate2name() + ", specialdate3name=" + this.getSpecialdate3name() + ", zipcode=" + this.getZipcode() + ", address=" + this.getAddress() + ", email=" + this.getEmail() + ", webpage=" + this.getWebpage() + ", phonenumber=" + this.getPhonenumber() + ", inn=" + this.getInn() + ", document=" + this.getDocument() + ", okpo=" + this.getOkpo() + ", okpd=" + this.getOkpd() + ", occupation=" + this.getOccupation() + ", childrencount=" + this.getChildrencount() + ", extendedoptions=" + this.getExtendedoptions() + ", codeword=" + this.getCodeword() + ", userid=" + this.getUserid() + ", organizationCode=" + this.getOrganizationCode() + ", subscriptionadj=" + this.getSubscriptionadj() + ", options=" + this.getOptions() + ", communications=" + this.getCommunications() + ")";
    }
}
