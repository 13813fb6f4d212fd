// Stand-in for BankCardUtils (com.nanchen.bankcardutil), a small stand-in written for this project:
// names the bank and card type from the card number's leading digits (its BIN) out of a small table.
package com.nanchen.bankcardutil;

public class BankInfoUtil {
    public static final String UNKNOWN_BANK = "未知";
    public static final String UNKNOWN_TYPE = "无法识别";

    /** BIN prefix, bank id, bank name, card type. */
    private static final String[][] BINS = {
            {"622202", "ICBC", "中国工商银行", "借记卡"},
            {"622208", "ICBC", "中国工商银行", "借记卡"},
            {"621226", "ICBC", "中国工商银行", "借记卡"},
            {"621700", "CCB", "中国建设银行", "借记卡"},
            {"622700", "CCB", "中国建设银行", "借记卡"},
            {"436742", "CCB", "中国建设银行", "借记卡"},
            {"622848", "ABC", "中国农业银行", "借记卡"},
            {"622845", "ABC", "中国农业银行", "借记卡"},
            {"95599", "ABC", "中国农业银行", "借记卡"},
            {"621661", "BOC", "中国银行", "借记卡"},
            {"621660", "BOC", "中国银行", "借记卡"},
            {"456351", "BOC", "中国银行", "借记卡"},
            {"601382", "BOC", "中国银行", "借记卡"},
            {"622588", "CMB", "招商银行", "借记卡"},
            {"621483", "CMB", "招商银行", "借记卡"},
            {"622262", "COMM", "交通银行", "借记卡"},
            {"621799", "PSBC", "中国邮政储蓄银行", "借记卡"},
            {"622188", "PSBC", "中国邮政储蓄银行", "借记卡"},
    };

    private String bankId = UNKNOWN_BANK;
    private String bankName = UNKNOWN_BANK;
    private String cardType = UNKNOWN_TYPE;

    /** cardNumber: digits only; the longest matching prefix wins. */
    public BankInfoUtil(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d+")) {
            return;
        }
        int best = 0;
        for (String[] bin : BINS) {
            if (cardNumber.startsWith(bin[0]) && bin[0].length() > best) {
                best = bin[0].length();
                bankId = bin[1];
                bankName = bin[2];
                cardType = bin[3];
            }
        }
    }

    public String getBankId() {
        return bankId;
    }

    /** The bank's name, or "未知" for a card not in the table. */
    public String getBankName() {
        return bankName;
    }

    /** The card type, or "无法识别" for a card not in the table. */
    public String getCardType() {
        return cardType;
    }
}
