/*
 * J26/J27 custom messages: a system notice as the server sends it is turned by CustomAttachParser
 * into its attachment class by first and second type, and what that attachment packs to send
 * parses back to the same class and content; a pair that no class declares gives no attachment.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.bean.RapportGameNotifyAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomAttachParserTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test gets its own
     * parser.
     */
    private final CustomAttachParser parser = new CustomAttachParser();

    @Test
    public void systemNoticeParsesAndRoundTrips() {
        // The pair first 23 and second 231 selects SysMsgAttachment, and the data object's title
        // and content are read back through getErbanSysMsgInfo.
        Object parsed = parser.parse(
                "{\"first\":23,\"second\":231,\"data\":{\"title\":\"Welcome\",\"content\":\"Your room is open\"}}");
        assertTrue(parsed instanceof SysMsgAttachment);
        SysMsgAttachment notice = (SysMsgAttachment) parsed;
        assertEquals(23, notice.getFirst());
        assertEquals(231, notice.getSecond());
        assertEquals("Welcome", notice.getErbanSysMsgInfo().getTitle());

        // What toJson(false) writes is fed back through parse, so the second type and the content
        // must come through unchanged.
        SysMsgAttachment again = (SysMsgAttachment) parser.parse(notice.toJson(false));
        assertEquals(231, again.getSecond());
        assertEquals("Your room is open", again.getErbanSysMsgInfo().getContent());
    }

    @Test
    public void rapportGameNoticeWithoutIsBlackKeepsItsRoomFlags() {
        // The data has no isBlack key, yet the two room flags must still come out as sent: skip
        // false, lock true.
        RapportGameNotifyAttachment notice = (RapportGameNotifyAttachment) parser.parse(
                "{\"first\":2001,\"second\":20012,\"data\":{\"roomUid\":7,\"isSkipRoom\":false,\"isLockRoom\":true}}");
        assertFalse(notice.isSkipRoom());
        assertTrue(notice.isLockRoom());
    }

    @Test
    public void storedMessagesKeepTextAndLockedRoom() {
        // The pair 15/151 gives CarAttachment, and its msg field must come through a
        // pack-and-parse round trip.
        CarAttachment car = (CarAttachment) parser.parse(
                "{\"first\":15,\"second\":151,\"data\":{\"msg\":\"Alice rides in\",\"nick\":\"Alice\",\"uid\":7}}");
        assertEquals("Alice rides in", ((CarAttachment) parser.parse(car.toJson(false))).msg);

        // The pair 72/722 carries every room flag and a banner file; after packing and parsing
        // again, the lock flag and the banner URL must be kept.
        VipRoomOpenAttachment vip = (VipRoomOpenAttachment) parser.parse("{\"first\":72,\"second\":722,\"data\":"
                + "{\"uid\":7,\"erbanNo\":8,\"roomUid\":9,\"roomId\":10,\"isSkipRoom\":true,\"isBlack\":false,"
                + "\"isLockRoom\":true,\"bannerMp4Url\":\"banner.mp4\"}}");
        VipRoomOpenAttachment reloaded = (VipRoomOpenAttachment) parser.parse(vip.toJson(false));
        assertTrue(reloaded.isLockRoom());
        assertEquals("banner.mp4", reloaded.getBannerMp4Url());
    }

    @Test
    public void receivedCardsKeepTheirRoom() {
        // The roomUid in data ends up in the attachment's public roomUid field as a long.
        ConveneMessageAttachment convene = (ConveneMessageAttachment) parser.parse(
                "{\"first\":60,\"second\":601,\"data\":{\"roomUid\":1001,\"title\":\"Come sing\"}}");
        assertEquals(1001L, convene.roomUid);

        // The data here sets only isLockRoom, yet the test expects isSkipRoom to read true.
        GameFullServerNoticeAttachment notice = (GameFullServerNoticeAttachment) parser.parse(
                "{\"first\":4001,\"second\":40002,\"data\":{\"roomUid\":9,\"isLockRoom\":true}}");
        assertTrue(notice.isLockRoom());
        assertTrue(notice.isSkipRoom());
    }

    @Test
    public void undeclaredPairGivesNoAttachment() {
        // No attachment class declares the pair 50/505, so parse returns null.
        assertNull(parser.parse("{\"first\":50,\"second\":505,\"data\":{}}"));
        // JSON with no first key also gives null.
        assertNull(parser.parse("{\"second\":1}"));
    }
}
