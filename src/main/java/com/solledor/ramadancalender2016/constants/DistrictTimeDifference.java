/*
 * Holds one fixed lookup table, written as a JSON array inside a Java string constant, that pairs
 * each Bengali district name under the key "district" with a signed whole number under the key
 * "difference". Nothing here parses the text, so a reader of the constant must parse it as JSON
 * and then match entries by the exact "district" string, where a name differing by even one
 * character, such as a missing diacritic, is a different key. The array has 63 objects, each with
 * exactly those two keys. Their values run from -8 to 9, and none is zero. There is no state and
 * no call order, only a value that never changes at run time.
 */
package com.solledor.ramadancalender2016.constants;

/**
 * Carries no instance data and a single static member, so the class serves only as a holder for
 * the table; Java still gives it an implicit public no-argument constructor, though an instance
 * would add nothing.
 */
public class DistrictTimeDifference {

    /**
     * Being static final and built only from string literals joined with +, this is a compile-time
     * constant: the compiler folds the pieces into one string and copies that value into every
     * class referring to it, so editing the table means recompiling those classes too. Entries are
     * grouped by value, not sorted by name: positives rise from 1 to 9, then negatives fall from
     * -1 to -8. Inner quotes are escaped as \", and the "\n" pieces are only JSON whitespace. A
     * missing comma between objects, or one left after the last object, breaks strict JSON
     * parsing.
     */
    public static final String TIME_DIFFERENCE =
            "[\n" +
                    "  {\n" +
                    "    \"district\": \"পটুয়াখালী\",\n" +
                    "    \"difference\": 1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"মাদারীপুর\",\n" +
                    "    \"difference\": 1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"ঝালকাঠী\",\n" +
                    "    \"difference\": 1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"বরগুনা\",\n" +
                    "    \"difference\": 2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"রাজবাড়ি\",\n" +
                    "    \"difference\": 2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"শেরপুর\",\n" +
                    "    \"difference\": 2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"মানিকগঞ্জ\",\n" +
                    "    \"difference\": 2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"পিরোজপুর\",\n" +
                    "    \"difference\": 2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"জামালপুর\",\n" +
                    "    \"difference\": 2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"টাঙ্গাইল\",\n" +
                    "    \"difference\": 2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"ফরিদপুর\",\n" +
                    "    \"difference\": 3\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"গোপালগঞ্জ\",\n" +
                    "    \"difference\": 3\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"বাগেরহাট\",\n" +
                    "    \"difference\": 3\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"সিরাজগঞ্জ\",\n" +
                    "    \"difference\": 3\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"কুঁড়িগ্রাম\",\n" +
                    "    \"difference\": 3\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"গাইবান্ধা\",\n" +
                    "    \"difference\": 4\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"খুলনা\",\n" +
                    "    \"difference\": 4\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"নড়াইল\",\n" +
                    "    \"difference\": 4\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"লালমণিরহাট\",\n" +
                    "    \"difference\": 4\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"মাগুরা\",\n" +
                    "    \"difference\": 4\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"বগুড়া\",\n" +
                    "    \"difference\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"পাবনা\",\n" +
                    "    \"difference\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"রংপুর\",\n" +
                    "    \"difference\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"ঝিনাইদহ\",\n" +
                    "    \"difference\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"যশোর\",\n" +
                    "    \"difference\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"কুষ্টিয়া\",\n" +
                    "    \"difference\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"সাতক্ষীরা\",\n" +
                    "    \"difference\": 6\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"জয়পুরহাট\",\n" +
                    "    \"difference\": 6\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"নাটোর\",\n" +
                    "    \"difference\": 6\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"নওগাঁ\",\n" +
                    "    \"difference\": 6\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"চুয়াডাঙ্গা\",\n" +
                    "    \"difference\": 7\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"নীলফামারী\",\n" +
                    "    \"difference\": 7\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"রাজশাহী\",\n" +
                    "    \"difference\": 7\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"দিনাজপুর\",\n" +
                    "    \"difference\": 7\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"মেহেরপুর\",\n" +
                    "    \"difference\": 8\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"পঞ্চগড়\",\n" +
                    "    \"difference\": 8\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"ঠাকুরগাঁও\",\n" +
                    "    \"difference\": 8\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"চাঁপাইনবাবগঞ্জ\",\n" +
                    "    \"difference\": 9\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"বরিশাল\",\n" +
                    "    \"difference\": -1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"শরীয়াতপুর\",\n" +
                    "    \"difference\": -1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"মুন্সিগঞ্জ\",\n" +
                    "    \"difference\": -1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"নারায়নগঞ্জ\",\n" +
                    "    \"difference\": -1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"গাজীপুর\",\n" +
                    "    \"difference\": -1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"ময়মনসিংহ\",\n" +
                    "    \"difference\": -1\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"নেত্রকোনা\",\n" +
                    "    \"difference\": -2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"কিশোরগঞ্জ\",\n" +
                    "    \"difference\": -2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"নরসিংদী\",\n" +
                    "    \"difference\": -2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"চাদপুর\",\n" +
                    "    \"difference\": -2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"লক্ষ্মীপুর\",\n" +
                    "    \"difference\": -2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"ভোলা\",\n" +
                    "    \"difference\": -2\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"নোয়াখালি\",\n" +
                    "    \"difference\": -3\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"ব্রাহ্মণবাড়িয়া\",\n" +
                    "    \"difference\": -3\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"সুনামগঞ্জ\",\n" +
                    "    \"difference\": -4\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"কুমিল্লা\",\n" +
                    "    \"difference\": -4\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"হবিগঞ্জ\",\n" +
                    "    \"difference\": -5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"ফেনী\",\n" +
                    "    \"difference\": -5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"সিলেট\",\n" +
                    "    \"difference\": -6\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"মৌলভীবাজার\",\n" +
                    "    \"difference\": -6\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"চট্রগ্রাম\",\n" +
                    "    \"difference\": -6\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"খাগড়াছড়ি\",\n" +
                    "    \"difference\": -7\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"কক্সবাজার\",\n" +
                    "    \"difference\": -7\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"রাঙামাটি\",\n" +
                    "    \"difference\": -8\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"district\": \"বান্দরবন\",\n" +
                    "    \"difference\": -8\n" +
                    "  }\n" +
                    "\n" +
                    "]";
}
