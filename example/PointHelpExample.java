import com.evnefen.shoppingguide.page.point.help.PointHelpText;

/**
 * Shows the points page's help texts as a caller would.
 * Arguments: the per-share point count, then optionally a new month share-count text.
 */
public class PointHelpExample {
    public static void main(String[] args) {
        // The optional second argument replaces the shared static text before anything prints, so
        // every later reader in this JVM sees the new value.
        if (args.length > 1) {
            PointHelpText.monthShareCount = args[1];
        }
        print("pointsFaq", PointHelpText.pointsFaq);
        print("usablePointsGuide", PointHelpText.usablePointsGuide);
        // The first argument is required and fills the notice's single format slot.
        print("shareRewardNotice", String.format(PointHelpText.shareRewardNotice, args[0]));
        print("totalShareCount", PointHelpText.totalShareCount);
        print("monthShareCount", PointHelpText.monthShareCount);
        print("cumulativePoints", PointHelpText.cumulativePoints);
        print("inviteGuide", PointHelpText.inviteGuide);
        print("inviteCountNotice", PointHelpText.inviteCountNotice);
    }

    private static void print(String name, String text) {
        System.out.println("== " + name);
        System.out.println(text);
        System.out.println();
    }
}
