/*
 * Plain bean for one contact request, holding name, email, phone and budget as strings.
 */
package com.LorriRix.CricketMaster.models;

/**
 * One contact request; the Firebase client writes it through its getters.
 */
public class ContactUs {
    /**
     * The database keys follow the getter names, so renaming getConactname changes the stored key;
     * reading back with getValue, as the tests do, uses the implicit no-argument constructor and
     * the setters.
     */
    private String conactname;
    private String emailid;
    private String phoneno;
    private String budget;

    public String getConactname() {
        return conactname;
    }

    public void setConactname(String conactname) {
        this.conactname = conactname;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }
}
