"""Stand-in for Pusher's websocket service (Channels protocol 7), the part pusher-java-client uses: run by server.py on
--pusher-port (the app's setting torsavex.pusher.host), plain ws on 127.0.0.1, websocket framing written here.

A client connects to /app/<key> and gets pusher:connection_established with its socket id; it subscribes to
private- and presence- channels with the auth its back-end signed (sign(), which the chat's pusher-auth route calls) and
gets pusher_internal:subscription_succeeded (with the presence members), or pusher:subscription_error when the
signature is wrong; pusher:ping gets pusher:pong. trigger() sends an event to a channel's subscribers.
"""
import base64, hashlib, hmac, json, secrets, socket, struct, threading

SECRET = secrets.token_bytes(16)
LOCK = threading.Lock()
CHANNELS = {}  # channel name: {socket id: (connection, presence member or None)}


def sign(socket_id, channel, channel_data=None):
    """The auth for a socket to subscribe to a private or presence channel ("key:signature")."""
    text = ':'.join(x for x in (socket_id, channel, channel_data) if x is not None)
    return 'standin:' + hmac.new(SECRET, text.encode(), hashlib.sha256).hexdigest()


def members(channel):
    with LOCK:
        return [m for _, m in CHANNELS.get(channel, {}).values() if m]


def trigger(channel, event, data):
    """Sends event with data (JSON) to the channel's subscribers; gives how many it reached."""
    with LOCK:
        subscribers = [c for c, _ in CHANNELS.get(channel, {}).values()]
    for c in subscribers:
        c.send(event, data, channel)
    return len(subscribers)


class Connection:
    def __init__(self, sock):
        self.sock, self.file = sock, sock.makefile('rb')
        self.socket_id = '%d.%d' % (secrets.randbelow(10 ** 6), secrets.randbelow(10 ** 6))
        self.write_lock = threading.Lock()

    def frame(self, opcode, payload):
        n = len(payload)
        head = struct.pack('!BB', 0x80 | opcode, n) if n < 126 else \
            struct.pack('!BBH', 0x80 | opcode, 126, n) if n < 65536 else struct.pack('!BBQ', 0x80 | opcode, 127, n)
        with self.write_lock:
            self.sock.sendall(head + payload)

    def send(self, event, data, channel=None):
        message = {'event': event, 'data': json.dumps(data)}
        if channel:
            message['channel'] = channel
        try:
            self.frame(1, json.dumps(message).encode())
        except OSError:
            pass

    def read_frame(self):
        b1, b2 = self.file.read(2)
        n = b2 & 0x7f
        if n == 126:
            n = struct.unpack('!H', self.file.read(2))[0]
        elif n == 127:
            n = struct.unpack('!Q', self.file.read(8))[0]
        mask = self.file.read(4) if b2 & 0x80 else bytes(4)
        payload = bytes(b ^ mask[i % 4] for i, b in enumerate(self.file.read(n)))
        return b1 & 0x80, b1 & 0x0f, payload

    def handshake(self):
        lines = []
        while True:
            line = self.file.readline().decode('latin-1').strip()
            if not line:
                break
            lines.append(line)
        headers = {k.strip().lower(): v.strip() for k, _, v in (h.partition(':') for h in lines[1:])}
        if not lines or ' /app/' not in lines[0] or 'sec-websocket-key' not in headers:
            self.sock.sendall(b'HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n')
            return False
        accept = base64.b64encode(hashlib.sha1((headers['sec-websocket-key'] + '258EAFA5-E914-47DA-95CA-C5AB0DC85B11')
                                               .encode()).digest()).decode()
        self.sock.sendall(('HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n'
                           'Sec-WebSocket-Accept: %s\r\n\r\n' % accept).encode())
        return True

    def subscribe(self, data):
        channel = data.get('channel') or ''
        member = None
        if channel.startswith(('private-', 'presence-')):
            if data.get('auth') != sign(self.socket_id, channel, data.get('channel_data')):
                return self.send('pusher:subscription_error', {'type': 'AuthError', 'error': 'Invalid signature', 'status': 401}, channel)
            if channel.startswith('presence-'):
                member = json.loads(data.get('channel_data') or '{}')
        with LOCK:
            CHANNELS.setdefault(channel, {})[self.socket_id] = (self, member)
        ids = {str(m['user_id']): m.get('user_info') for m in members(channel)}
        self.send('pusher_internal:subscription_succeeded',
                  {'presence': {'ids': list(ids), 'hash': ids, 'count': len(ids)}} if member else {}, channel)

    def unsubscribe(self, channel):
        with LOCK:
            CHANNELS.get(channel, {}).pop(self.socket_id, None)

    def run(self):
        try:
            if not self.handshake():
                return
            self.send('pusher:connection_established', {'socket_id': self.socket_id, 'activity_timeout': 120})
            text = b''
            while True:
                fin, opcode, payload = self.read_frame()
                if opcode == 8:  # close
                    self.frame(8, payload[:2])
                    return
                if opcode == 9:  # ping
                    self.frame(10, payload)
                    continue
                if opcode in (0, 1):
                    text += payload
                if not fin or opcode not in (0, 1):
                    continue
                message, text = json.loads(text), b''
                data = message.get('data')
                data = json.loads(data) if isinstance(data, str) and data else data or {}
                if message.get('event') == 'pusher:subscribe':
                    self.subscribe(data)
                elif message.get('event') == 'pusher:unsubscribe':
                    self.unsubscribe(data.get('channel'))
                elif message.get('event') == 'pusher:ping':
                    self.send('pusher:pong', {})
        except (OSError, ValueError):
            pass
        finally:
            with LOCK:
                for subscribers in CHANNELS.values():
                    subscribers.pop(self.socket_id, None)
            self.sock.close()


def serve(port):
    """Listens on 127.0.0.1:port in a thread; each connection is served in its own."""
    server = socket.create_server(('127.0.0.1', port))

    def accept():
        while True:
            sock, _ = server.accept()
            threading.Thread(target=Connection(sock).run, daemon=True).start()
    threading.Thread(target=accept, daemon=True).start()
