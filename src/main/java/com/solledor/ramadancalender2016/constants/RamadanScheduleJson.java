/*
 * Supplies the fasting-month timetable as one JSON array held in a string, so the schedule ships
 * inside the code and needs no file or network read. The array has 30 objects, one per day,
 * ordered by "id" from 1 to 30. Each object carries display text in Bengali script and two
 * timestamp strings. Any reader has to parse the string itself and use the field names exactly as
 * written, including "catagory".
 */
package com.solledor.ramadancalender2016.constants;

/**
 * Only a holder for the constant, with no instance state, so the field is read without creating an
 * object. The ids run 1 to 30 with no gaps or repeats, so a zero-based list index of an entry
 * equals its id minus one. "catagory" takes one of three values in consecutive blocks, changing
 * after id 9 and after id 19, giving blocks of nine, ten and eleven days.
 */
public class RamadanScheduleJson {
    /**
     * Every piece is a literal, so the whole concatenation is a compile-time constant joined into
     * a single string. The "\n" pieces and the uneven indents before some braces are whitespace
     * that a JSON parser skips. In each entry, "number" repeats "id" in Bengali digits. "date" is
     * ready-made label text, and in the entry with id 2 it ends with a space. "sehri_time" and
     * "iftar_time" are month-day-year followed by a 12-hour time with AM or PM, which fits a
     * pattern like MM-dd-yyyy h:mm a. Reading that AM/PM marker depends on a locale whose markers
     * are AM and PM. Neither time ever goes down from one entry to the next: sehri runs from 3:44
     * AM to 3:51 AM, and iftar from 6:44 PM to 6:50 PM.
     */
    public static final String RAMADAN_SCHEDULE = "[\n" +
            "  {\n" +
            "    \"id\": 1,\n" +
            "    \"number\": \"১\",\n" +
            "    \"date\": \"৭ জুন, মঙ্গলবার\",\n" +
            "    \"sehri_time\": \"06-07-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-07-2016 6:44 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 2,\n" +
            "    \"number\": \"২\",\n" +
            "    \"date\": \"৮ জুন, বুধবার \",\n" +
            "    \"sehri_time\": \"06-08-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-08-2016 6:45 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 3,\n" +
            "    \"number\": \"৩\",\n" +
            "    \"date\": \"৯ জুন, বৃহষ্পতিবার\",\n" +
            "    \"sehri_time\": \"06-09-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-09-2016 6:45 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 4,\n" +
            "    \"number\": \"৪\",\n" +
            "    \"date\": \"১০ জুন, শুক্রবার\",\n" +
            "    \"sehri_time\": \"06-10-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-10-2016 6:46 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  },\n" +
            "   {\n" +
            "    \"id\": 5,\n" +
            "    \"number\": \"৫\",\n" +
            "    \"date\": \"১১ জুন, শনিবার\",\n" +
            "    \"sehri_time\": \"06-11-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-11-2016 6:46 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 6,\n" +
            "    \"number\": \"৬\",\n" +
            "    \"date\": \"১২ জুন, রবিবার\",\n" +
            "    \"sehri_time\": \"06-12-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-12-2016 6:46 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  }, \n" +
            "  {\n" +
            "    \"id\": 7,\n" +
            "    \"number\": \"৭\",\n" +
            "    \"date\": \"১৩ জুন, সোমবার\",\n" +
            "    \"sehri_time\": \"06-13-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-13-2016 6:47 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 8,\n" +
            "    \"number\": \"৮\",\n" +
            "    \"date\": \"১৪ জুন, মঙ্গলবার\",\n" +
            "    \"sehri_time\": \"06-14-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-14-2016 6:47 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 9,\n" +
            "    \"number\": \"৯\",\n" +
            "    \"date\": \"১৫ জুন, বুধবার\",\n" +
            "    \"sehri_time\": \"06-15-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-15-2016 6:47 PM\",\n" +
            "    \"catagory\": \"রহমত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 10,\n" +
            "    \"number\": \"১০\",\n" +
            "    \"date\": \"১৬ জুন, বৃহষ্পতিবার\",\n" +
            "    \"sehri_time\": \"06-16-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-16-2016 6:48 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 11,\n" +
            "    \"number\": \"১১\",\n" +
            "    \"date\": \"১৭ জুন, শুক্রবার\",\n" +
            "    \"sehri_time\": \"06-17-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-17-2016 6:48 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "   {\n" +
            "    \"id\": 12,\n" +
            "    \"number\": \"১২\",\n" +
            "    \"date\": \"১৮ জুন, শনিবার\",\n" +
            "    \"sehri_time\": \"06-18-2016 3:44 AM\",\n" +
            "    \"iftar_time\": \"06-18-2016 6:48 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 13,\n" +
            "    \"number\": \"১৩\",\n" +
            "    \"date\": \"১৯ জুন, রবিবার\",\n" +
            "    \"sehri_time\": \"06-19-2016 3:45 AM\",\n" +
            "    \"iftar_time\": \"06-19-2016 6:48 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 14,\n" +
            "    \"number\": \"১৪\",\n" +
            "    \"date\": \"২০ জুন, সোমবার\",\n" +
            "    \"sehri_time\": \"06-20-2016 3:45 AM\",\n" +
            "    \"iftar_time\": \"06-20-2016 6:49 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 15,\n" +
            "    \"number\": \"১৫\",\n" +
            "    \"date\": \"২১ জুন, মঙ্গলবার\",\n" +
            "    \"sehri_time\": \"06-21-2016 3:45 AM\",\n" +
            "    \"iftar_time\": \"06-21-2016 6:49 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 16,\n" +
            "    \"number\": \"১৬\",\n" +
            "    \"date\": \"২২ জুন, বুধবার\",\n" +
            "    \"sehri_time\": \"06-22-2016 3:45 AM\",\n" +
            "    \"iftar_time\": \"06-22-2016 6:49 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 17,\n" +
            "    \"number\": \"১৭\",\n" +
            "    \"date\": \"২৩ জুন, বৃহষ্পতিবার\",\n" +
            "    \"sehri_time\": \"06-23-2016 3:45 AM\",\n" +
            "    \"iftar_time\": \"06-23-2016 6:49 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 18,\n" +
            "    \"number\": \"১৮\",\n" +
            "    \"date\": \"২৪ জুন, শুক্রবার\",\n" +
            "    \"sehri_time\": \"06-24-2016 3:46 AM\",\n" +
            "    \"iftar_time\": \"06-24-2016 6:49 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 19,\n" +
            "    \"number\": \"১৯\",\n" +
            "    \"date\": \"২৫ জুন, শনিবার\",\n" +
            "    \"sehri_time\": \"06-25-2016 3:46 AM\",\n" +
            "    \"iftar_time\": \"06-25-2016 6:50 PM\",\n" +
            "    \"catagory\": \"মাগফিরাত\"\n" +
            "  },\n" +
            "   {\n" +
            "    \"id\": 20,\n" +
            "    \"number\": \"২০\",\n" +
            "    \"date\": \"২৬ জুন, রবিবার\",\n" +
            "    \"sehri_time\": \"06-26-2016 3:46 AM\",\n" +
            "    \"iftar_time\": \"06-26-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 21,\n" +
            "    \"number\": \"২১\",\n" +
            "    \"date\": \"২৭ জুন, সোমবার\",\n" +
            "    \"sehri_time\": \"06-27-2016 3:47 AM\",\n" +
            "    \"iftar_time\": \"06-27-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 22,\n" +
            "    \"number\": \"২২\",\n" +
            "    \"date\": \"২৮ জুন, মঙ্গলবার\",\n" +
            "    \"sehri_time\": \"06-28-2016 3:47 AM\",\n" +
            "    \"iftar_time\": \"06-28-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 23,\n" +
            "    \"number\": \"২৩\",\n" +
            "    \"date\": \"২৯ জুন, বুধবার\",\n" +
            "    \"sehri_time\": \"06-29-2016 3:47 AM\",\n" +
            "    \"iftar_time\": \"06-29-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 24,\n" +
            "    \"number\": \"২৪\",\n" +
            "    \"date\": \"৩০ জুন, বৃহষ্পতিবার\",\n" +
            "    \"sehri_time\": \"06-30-2016 3:48 AM\",\n" +
            "    \"iftar_time\": \"06-30-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 25,\n" +
            "    \"number\": \"২৫\",\n" +
            "    \"date\": \"১ জুলাই, শুক্রবার\",\n" +
            "    \"sehri_time\": \"07-01-2016 3:48 AM\",\n" +
            "    \"iftar_time\": \"07-01-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 26,\n" +
            "    \"number\": \"২৬\",\n" +
            "    \"date\": \"২ জুলাই, শনিবার\",\n" +
            "    \"sehri_time\": \"07-02-2016 3:49 AM\",\n" +
            "    \"iftar_time\": \"07-02-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 27,\n" +
            "    \"number\": \"২৭\",\n" +
            "    \"date\": \"৩ জুলাই, রবিবার\",\n" +
            "    \"sehri_time\": \"07-03-2016 3:49 AM\",\n" +
            "    \"iftar_time\": \"07-03-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 28,\n" +
            "    \"number\": \"২৮\",\n" +
            "    \"date\": \"৪ জুলাই, সোমবার\",\n" +
            "    \"sehri_time\": \"07-04-2016 3:50 AM\",\n" +
            "    \"iftar_time\": \"07-04-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 29,\n" +
            "    \"number\": \"২৯\",\n" +
            "    \"date\": \"৫ জুলাই, মঙ্গলবার\",\n" +
            "    \"sehri_time\": \"07-05-2016 3:50 AM\",\n" +
            "    \"iftar_time\": \"07-05-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"id\": 30,\n" +
            "    \"number\": \"৩০\",\n" +
            "    \"date\": \"৬ জুলাই, বুধবার\",\n" +
            "    \"sehri_time\": \"07-06-2016 3:51 AM\",\n" +
            "    \"iftar_time\": \"07-06-2016 6:50 PM\",\n" +
            "    \"catagory\": \"নাযাত\"\n" +
            "  }]";
}
