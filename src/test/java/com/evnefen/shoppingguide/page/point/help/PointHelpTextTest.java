/*
 * Tests that check the help texts in PointHelpText against their own content. They check that each
 * FAQ question is followed by an answer, that the usable-points worked example agrees with the
 * rate and minimums stated beside it, that the share notice has one format placeholder, and that
 * some texts are static, non-final fields callers can reassign. The find and number helpers pull
 * numbers out of the texts by regex.
 */
package com.evnefen.shoppingguide.page.point.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Modifier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class PointHelpTextTest {

    @Test
    public void pointsFaqPutsEachAnswerOnTheLineAfterItsQuestion() {
        String[] lines = PointHelpText.pointsFaq.split("\n");
        int questions = 0;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("Q：")) {
                questions++;
                // The bound check runs first, so a question on the last line fails the assertion
                // instead of throwing ArrayIndexOutOfBoundsException.
                assertTrue("answer after " + lines[i], i + 1 < lines.length && lines[i + 1].startsWith("A："));
            }
        }
        assertEquals(4, questions);
    }

    @Test
    public void usablePointsGuideExampleMatchesItsRateAndThresholds() {
        String guide = PointHelpText.usablePointsGuide;
        Matcher rate = find(guide, "(\\d+)积分=(\\d+)元");
        int pointsPerUnit = Integer.parseInt(rate.group(1));
        int unit = Integer.parseInt(rate.group(2));
        int minRedeem = number(guide, "(\\d+)积分起兑");
        int minWithdraw = number(guide, "最低提现额度为(\\d+)元");
        int balance = number(guide, "账户内有(\\d+)积分");
        int redeemed = number(guide, "兑换(\\d+)元");
        int maxWithdraw = number(guide, "最高可提现(\\d+)元");

        // For example, with a rate of 100 points to 1 yuan, a balance of 1000 must divide evenly
        // and show 10 yuan redeemed and 10 withdrawable.
        assertEquals(0, balance % pointsPerUnit);
        assertEquals(balance / pointsPerUnit * unit, redeemed);
        assertEquals(redeemed, maxWithdraw);
        assertTrue(balance >= minRedeem);
        assertTrue(maxWithdraw >= minWithdraw);
    }

    @Test
    public void shareRewardNoticeTakesOnlyThePerSharePointCount() {
        String notice = PointHelpText.shareRewardNotice;
        // The -1 limit keeps trailing empty pieces, so a '%' at the very end is still counted;
        // pieces minus one is the number of '%' signs.
        assertEquals(1, notice.split("%", -1).length - 1);
        String shown = String.format(notice, 30);
        assertFalse(shown.contains("%s"));
        assertTrue(shown.contains("您可获得 30 积分"));
    }

    @Test
    public void shareStatisticsAndInviteTextsAreReplaceable() throws Exception {
        for (String name : new String[] {"totalShareCount", "monthShareCount", "cumulativePoints",
                "inviteGuide", "inviteCountNotice"}) {
            // getField sees only public fields; a missing one throws NoSuchFieldException, which
            // fails the test.
            int modifiers = PointHelpText.class.getField(name).getModifiers();
            assertTrue(name, Modifier.isStatic(modifiers));
            assertFalse(name, Modifier.isFinal(modifiers));
        }
    }

    private static Matcher find(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // Asserting the match first means group() is never called after a failed find, and the
        // message names the missing pattern.
        assertTrue(regex, matcher.find());
        return matcher;
    }

    private static int number(String text, String regex) {
        return Integer.parseInt(find(text, regex).group(1));
    }
}
