/*
 * Holds the two dot balances as strings plus a rule text array, and getDot adds the two balances
 * into one formatted total.
 */
package com.live.jk.net.response;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class InviteResponse {

public String invite_dot;
public String live_dot;
public String[] rule;

/**
 * Parses both strings with BigDecimal on every call, so a null field throws NullPointerException
 * and non-numeric text throws NumberFormatException. The "0.00" pattern always gives two decimals
 * and no grouping, and it rounds half-even. For example, "1.2" and "3" give "4.20". The decimal
 * separator comes from the default locale.
 */
public String getDot(){
    DecimalFormat df = new DecimalFormat("0.00");
    BigDecimal invite_dot=new BigDecimal(this.invite_dot);
    BigDecimal live_dot=new BigDecimal(this.live_dot);
    return df.format(invite_dot.add(live_dot));
}

public String getInvite_dot() {
    return invite_dot;
}

public String getLive_dot() {
    return live_dot;
}

public String[] getRule() {
    return rule;
}

public void setInvite_dot(String invite_dot) {
    this.invite_dot = invite_dot;
}

public void setLive_dot(String live_dot) {
    this.live_dot = live_dot;
}

public void setRule(String[] rule) {
    this.rule = rule;
}
}
