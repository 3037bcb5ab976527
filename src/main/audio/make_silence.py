#!/usr/bin/env python3
"""Writes the audio prompts that ui.SplashActivity.audioFiles copies and GlobalApplication.playAudio
plays into src/main/assets as placeholders: each a quarter second of silence, ten MPEG-1 Layer III
frames (32 kbit/s, 44.1 kHz, mono) whose side information codes no samples.
Run: python3 src/main/audio/make_silence.py"""
import os

NAMES = ["00003", "00005", "00006", "00007", "00008", "00009", "00010", "00011", "00014", "00018",
         "00019", "00020", "00021", "00022", "background", "00005-t", "00006-t", "j01", "j04", "j05",
         "j06", "j07", "j08", "j09", "j10", "j11", "j12", "j13", "j14", "j15", "j16", "j17", "j18"]
# sync, MPEG-1, Layer III, no CRC | 32 kbit/s, 44.1 kHz, no padding | mono, original
HEADER = bytes([0xFF, 0xFB, 0x10, 0xC4])
FRAME_SIZE = 144 * 32000 // 44100  # 104 bytes: header, 17 bytes of side information, empty main data

here = os.path.dirname(os.path.abspath(__file__))
frame = HEADER + bytes(FRAME_SIZE - len(HEADER))
for name in NAMES:
    with open(os.path.join(here, "..", "assets", name + ".mp3"), "wb") as f:
        f.write(frame * 10)
