/*
 * Sorts a file into a category by its MIME type, and each category carries an icon, a preview icon
 * and a background color resource. fromMimeType converts the MIME type to an extension through
 * Android's MimeTypeMap and checks it against each category's extension list in a fixed order,
 * falling back to DEFAULT.
 */
package com.syvavia.thread_.model;

import android.webkit.MimeTypeMap;

import com.syvavia.eko.R;
import com.google.common.base.Strings;

import java.util.Arrays;

public enum FileType {
    TEXT(new String[] {
            "txt",
            "odt"
    }, "", R.drawable.ic_file_text, R.drawable.ic_file_text_preview, R.color.default_file_bg),
    WORD(new String[] {
            "doc",
            "docx"
    }, "", R.drawable.ic_file_word, R.drawable.ic_file_word_preview, R.color.word_file_bg),
    PPT(new String[] {
            "ppt",
            "pptx"
    }, "", R.drawable.ic_file_ppt, R.drawable.ic_file_ppt_preview, R.color.ppt_file_bg),
    EXCEL(new String[] {
            "xls",
            "xlsx"
    }, "", R.drawable.ic_file_excel, R.drawable.ic_file_excel_preview, R.color.excel_file_bg),
    CSV(new String[] {
            "csv"
    }, "", R.drawable.ic_file_csv, R.drawable.ic_file_csv_preview, R.color.default_file_bg),
    PDF(new String[] {
            "pdf"
    }, "", R.drawable.ic_file_pdf, R.drawable.ic_file_pdf_preview, R.color.pdf_file_bg),
    ZIP(new String[] {
            "zip"
    }, "", R.drawable.ic_file_zip, R.drawable.ic_file_zip_preview, R.color.zip_file_bg),
    AUDIO(new String[] {
            "wav",
            "wma",
            "mp3",
            "m4a",
            "ogg"
    }, "audio", R.drawable.ic_file_audio, R.drawable.ic_file_audio_preview, R.color.audio_file_bg),
    HTML(new String[] {
            "html",
            "htm"
    }, "", R.drawable.ic_file_html, R.drawable.ic_file_html_preview, R.color.html_file_bg),
    /**
     * DEFAULT has no extensions, so it is reached only when no other category matches.
     */
    DEFAULT(new String[] {
    }, "", R.drawable.ic_file_default, R.drawable.ic_file_default_preview, R.color.default_file_bg);

    /**
     * Lower-case extensions without a dot, compared against what MimeTypeMap returns.
     */
    private String[] extensions;
    /**
     * Only AUDIO sets a non-empty prefix here, and fromMimeType reads this field only for AUDIO.
     */
    private String mimeType;
    private int icon;
    private int previewIcon;
    private int color;

    FileType(String[] extensions, String mimeType, int icon, int previewIcon, int color) {
        this.extensions = extensions;
        this.mimeType = mimeType;
        this.icon = icon;
        this.previewIcon = previewIcon;
        this.color = color;
    }

    /**
     * The first matching category wins: "application/pdf" gives "pdf" and returns PDF. AUDIO alone
     * also matches on the MIME prefix, so an "audio/..." type whose extension is in no list still
     * returns AUDIO. nullToEmpty lets a null MIME type reach startsWith as an empty string.
     */
    public static FileType fromMimeType(String mimeType) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        String safeMimeType = Strings.nullToEmpty(mimeType);
        if (Arrays.asList(TEXT.extensions).contains(extension)) return TEXT;
        else if (Arrays.asList(WORD.extensions).contains(extension)) return WORD;
        else if (Arrays.asList(PPT.extensions).contains(extension)) return PPT;
        else if (Arrays.asList(EXCEL.extensions).contains(extension)) return EXCEL;
        else if (Arrays.asList(CSV.extensions).contains(extension)) return CSV;
        else if (Arrays.asList(PDF.extensions).contains(extension)) return PDF;
        else if (Arrays.asList(ZIP.extensions).contains(extension)) return ZIP;
        else if (Arrays.asList(AUDIO.extensions).contains(extension) || safeMimeType.startsWith(AUDIO.mimeType)) return AUDIO;
        else if (Arrays.asList(HTML.extensions).contains(extension)) return HTML;
        else return DEFAULT;
    }

    public int getIcon() {
        return icon;
    }

    public int getPreviewIcon() {
        return previewIcon;
    }

    public int getColor() {
        return color;
    }
}
