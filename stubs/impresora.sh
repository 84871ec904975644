#!/usr/bin/env bash
# Sustituto de la impresora de tickets ESC/POS (un dispositivo, que no se reconstruye):
# con socat crea una pseudo-terminal enlazada como /dev/PUERTO y escribe en ARCHIVO
# cada byte que llega a ella, en un solo sentido. Corre hasta que se detiene.
#
# Stand-in for the ESC/POS ticket printer. Uso / usage: stubs/impresora.sh PUERTO ARCHIVO
exec socat -u PTY,link=/dev/"$1",raw,echo=0 CREATE:"$2"
