/*
 * Holds one exchange-rate value per currency code as a nullable Double, with a plain getter and
 * setter for each. Nothing here converts, validates or relates the values to one another. The
 * currency the values are quoted against is not stored in this object, so a caller has to keep
 * that base alongside it. Because every field is boxed, a code that is never set keeps its default
 * of null rather than 0.0.
 */
package com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter;

public class Rates {
    /**
     * When an object of this class is parsed with Gson's default naming, as used by the Gson built
     * in ApiClient, a JSON key fills only the field spelled exactly the same, case included.
     * Renaming a field would therefore leave it null after parsing. Fields are package-private, so
     * other classes in this package can also read or overwrite them directly without the setters.
     */
    Double AED;
    Double ARS;
    Double AUD;
    Double BGN;
    Double BRL;
    Double BSD;
    Double CAD;
    Double CHF;
    Double CLP;
    Double CNY;
    Double COP;
    Double CZK;
    Double DKK;
    Double DOP;
    Double EGP;
    Double EUR;
    Double FJD;
    Double GBP;
    Double GTQ;
    Double HKD;
    Double HRK;
    Double HUF;
    Double IDR;
    Double ILS;
    Double INR;
    Double ISK;
    Double JPY;
    Double KRW;
    Double KZT;
    Double MXN;
    Double MYR;
    Double NOK;
    Double NZD;
    Double PAB;
    Double PEN;
    Double PHP;
    Double PKR;
    Double PLN;
    Double PYG;
    Double RON;
    Double RUB;
    Double SAR;
    Double SEK;
    Double SGD;
    Double THB;
    Double TRY;
    Double TWD;
    Double UAH;
    Double USD;
    Double UYU;
    Double VND;
    /**
     * The 52 codes are in alphabetical order, and the getters and setters below follow the same
     * order. Gson skips keys that match no field by default, so supporting another currency needs
     * a new field here, plus its getter and setter if callers use them.
     */
    Double ZAR;

    /**
     * Each getter returns the stored Double as it is, possibly null. Unboxing it, by assigning it
     * to a double or using it in arithmetic, throws NullPointerException when the field is null.
     * For example, getAED() * amount fails if AED was never set, so callers must check for null
     * first.
     */
    public Double getAED() {
        return AED;
    }

    public Double getARS() {
        return ARS;
    }

    public Double getAUD() {
        return AUD;
    }

    public Double getBGN() {
        return BGN;
    }

    public Double getBRL() {
        return BRL;
    }

    public Double getBSD() {
        return BSD;
    }

    public Double getCAD() {
        return CAD;
    }

    public Double getCHF() {
        return CHF;
    }

    public Double getCLP() {
        return CLP;
    }

    public Double getCNY() {
        return CNY;
    }

    public Double getCOP() {
        return COP;
    }

    public Double getCZK() {
        return CZK;
    }

    public Double getDKK() {
        return DKK;
    }

    public Double getDOP() {
        return DOP;
    }

    public Double getEGP() {
        return EGP;
    }

    public Double getEUR() {
        return EUR;
    }

    public Double getFJD() {
        return FJD;
    }

    public Double getGBP() {
        return GBP;
    }

    public Double getGTQ() {
        return GTQ;
    }

    public Double getHKD() {
        return HKD;
    }

    public Double getHRK() {
        return HRK;
    }

    public Double getHUF() {
        return HUF;
    }

    public Double getIDR() {
        return IDR;
    }

    public Double getILS() {
        return ILS;
    }

    public Double getINR() {
        return INR;
    }

    public Double getISK() {
        return ISK;
    }

    public Double getJPY() {
        return JPY;
    }

    public Double getKRW() {
        return KRW;
    }

    public Double getKZT() {
        return KZT;
    }

    public Double getMXN() {
        return MXN;
    }

    public Double getMYR() {
        return MYR;
    }

    public Double getNOK() {
        return NOK;
    }

    public Double getNZD() {
        return NZD;
    }

    public Double getPAB() {
        return PAB;
    }

    public Double getPEN() {
        return PEN;
    }

    public Double getPHP() {
        return PHP;
    }

    public Double getPKR() {
        return PKR;
    }

    public Double getPLN() {
        return PLN;
    }

    public Double getPYG() {
        return PYG;
    }

    public Double getRON() {
        return RON;
    }

    public Double getRUB() {
        return RUB;
    }

    public Double getSAR() {
        return SAR;
    }

    public Double getSEK() {
        return SEK;
    }

    public Double getSGD() {
        return SGD;
    }

    public Double getTHB() {
        return THB;
    }

    public Double getTRY() {
        return TRY;
    }

    public Double getTWD() {
        return TWD;
    }

    public Double getUAH() {
        return UAH;
    }

    public Double getUSD() {
        return USD;
    }

    public Double getUYU() {
        return UYU;
    }

    public Double getVND() {
        return VND;
    }

    public Double getZAR() {
        return ZAR;
    }

    /**
     * Gson's default reflective parsing writes the fields directly and does not call these
     * setters. Any logic added to a setter would therefore not run while a response is
     * deserialized.
     */
    public void setAED(Double AED) {
        this.AED = AED;
    }

    public void setARS(Double ARS) {
        this.ARS = ARS;
    }

    public void setAUD(Double AUD) {
        this.AUD = AUD;
    }

    public void setBGN(Double BGN) {
        this.BGN = BGN;
    }

    public void setBRL(Double BRL) {
        this.BRL = BRL;
    }

    public void setBSD(Double BSD) {
        this.BSD = BSD;
    }

    public void setCAD(Double CAD) {
        this.CAD = CAD;
    }

    public void setCHF(Double CHF) {
        this.CHF = CHF;
    }

    public void setCLP(Double CLP) {
        this.CLP = CLP;
    }

    public void setCNY(Double CNY) {
        this.CNY = CNY;
    }

    public void setCOP(Double COP) {
        this.COP = COP;
    }

    public void setCZK(Double CZK) {
        this.CZK = CZK;
    }

    public void setDKK(Double DKK) {
        this.DKK = DKK;
    }

    public void setDOP(Double DOP) {
        this.DOP = DOP;
    }

    public void setEGP(Double EGP) {
        this.EGP = EGP;
    }

    public void setEUR(Double EUR) {
        this.EUR = EUR;
    }

    public void setFJD(Double FJD) {
        this.FJD = FJD;
    }

    public void setGBP(Double GBP) {
        this.GBP = GBP;
    }

    public void setGTQ(Double GTQ) {
        this.GTQ = GTQ;
    }

    public void setHKD(Double HKD) {
        this.HKD = HKD;
    }

    public void setHRK(Double HRK) {
        this.HRK = HRK;
    }

    public void setHUF(Double HUF) {
        this.HUF = HUF;
    }

    public void setIDR(Double IDR) {
        this.IDR = IDR;
    }

    public void setILS(Double ILS) {
        this.ILS = ILS;
    }

    public void setINR(Double INR) {
        this.INR = INR;
    }

    public void setISK(Double ISK) {
        this.ISK = ISK;
    }

    public void setJPY(Double JPY) {
        this.JPY = JPY;
    }

    public void setKRW(Double KRW) {
        this.KRW = KRW;
    }

    public void setKZT(Double KZT) {
        this.KZT = KZT;
    }

    public void setMXN(Double MXN) {
        this.MXN = MXN;
    }

    public void setMYR(Double MYR) {
        this.MYR = MYR;
    }

    public void setNOK(Double NOK) {
        this.NOK = NOK;
    }

    public void setNZD(Double NZD) {
        this.NZD = NZD;
    }

    public void setPAB(Double PAB) {
        this.PAB = PAB;
    }

    public void setPEN(Double PEN) {
        this.PEN = PEN;
    }

    public void setPHP(Double PHP) {
        this.PHP = PHP;
    }

    public void setPKR(Double PKR) {
        this.PKR = PKR;
    }

    public void setPLN(Double PLN) {
        this.PLN = PLN;
    }

    public void setPYG(Double PYG) {
        this.PYG = PYG;
    }

    public void setRON(Double RON) {
        this.RON = RON;
    }

    public void setRUB(Double RUB) {
        this.RUB = RUB;
    }

    public void setSAR(Double SAR) {
        this.SAR = SAR;
    }

    public void setSEK(Double SEK) {
        this.SEK = SEK;
    }

    public void setSGD(Double SGD) {
        this.SGD = SGD;
    }

    public void setTHB(Double THB) {
        this.THB = THB;
    }

    public void setTRY(Double TRY) {
        this.TRY = TRY;
    }

    public void setTWD(Double TWD) {
        this.TWD = TWD;
    }

    public void setUAH(Double UAH) {
        this.UAH = UAH;
    }

    public void setUSD(Double USD) {
        this.USD = USD;
    }

    public void setUYU(Double UYU) {
        this.UYU = UYU;
    }

    public void setVND(Double VND) {
        this.VND = VND;
    }

    /**
     * Setters store whatever is passed, including null, zero or negative values, and replace the
     * previous value. A caller dividing by a stored 0.0 gets Infinity or NaN from double
     * arithmetic rather than an exception.
     */
    public void setZAR(Double ZAR) {
        this.ZAR = ZAR;
    }
}
